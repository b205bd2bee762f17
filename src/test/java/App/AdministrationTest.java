/*
 * Checks the administration view on two students written to etudiants.xml before launch: the
 * table, the detail labels, editing through the modal dialog, and deletion. The assertions read
 * the file back through savedNoms, so each change is checked on disk and not only in the in-memory
 * list.
 */
package App;

import App.Model.Etudiant;

import java.util.List;

import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.input.KeyCode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AdministrationTest extends MainAppTestBase {

    @BeforeEach
    void openAdministration() throws Exception {
        launchWith(etudiant("Dupont", "Alice", "Bourses ?"), etudiant("Martin", "Bruno", ""));
        clickOn("Menu").clickOn("Administration");
    }

    private List<String> savedNoms() throws Exception {
        return fileManager.loadEtudiantData(etudiantFile).stream().map(Etudiant::getNom).toList();
    }

    private String label(String id) {
        return lookup(id).queryAs(Label.class).getText();
    }

    @Test
    void theTableListsTheStudentsAndASelectionShowsItsDetails() {
        TableView<Etudiant> table = lookup("#personTable").queryTableView();
        assertEquals(List.of("Dupont", "Martin"), table.getItems().stream().map(Etudiant::getNom).toList());
        clickOn("Dupont");
        assertEquals("Alice", label("#prenomLabel"));
        assertEquals("Bourses ?", label("#questionLabel"));
        assertEquals("Dupont@example.org", label("#emailLabel"));
    }

    @Test
    void anEditIsRefusedWithAnEmptiedFieldThenSaved() throws Exception {
        clickOn("Martin").clickOn("Modifier");
        // Select-all then backspace empties the name, since fill alone would add to the existing
        // text.
        clickOn("#nomField").push(KeyCode.CONTROL, KeyCode.A).push(KeyCode.BACK_SPACE);
        clickOn("OK");
        // The refused edit keeps the dialog open and the file unchanged, so the next fill types
        // into the same emptied field.
        assertEquals("Merci de remplir les champs manquant", closeAlert());
        assertEquals(List.of("Dupont", "Martin"), savedNoms());

        fill("#nomField", "Durand");
        clickOn("OK");
        assertEquals(List.of("Dupont", "Durand"), savedNoms());
        // The detail label shows the new name, so the view is expected to refresh once the dialog
        // closes with OK.
        assertEquals("Durand", label("#nomLabel"));
    }

    @Test
    void deleteRemovesTheSelectedStudentFromTheFile() throws Exception {
        clickOn("Dupont").clickOn("Supprimer");
        assertEquals(List.of("Martin"), savedNoms());
        assertEquals(1, app.getEtudiantData().size());
    }

    @Test
    void deleteWithNothingSelectedWarnsAndKeepsTheFile() throws Exception {
        // No row is clicked first, so the table has no selection.
        clickOn("Supprimer");
        assertEquals("Aucun étudiant n'a été selectionné", closeAlert());
        assertEquals(List.of("Dupont", "Martin"), savedNoms());
    }
}
