/*
 * Checks which view start() opens: the configuration form when no file exists, and the add-student
 * form when information.xml is saved. It also checks that saved students are loaded into the
 * shared list.
 */
package App;

import App.Model.Etudiant;
import App.Model.Information;

import java.util.List;

import javafx.scene.input.KeyCode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainAppTest extends MainAppTestBase {

    @Test
    void startsWithItsMenuAndTheConfigurationWhenNothingIsSaved() throws Exception {
        launch();
        clickOn("Menu");
        for (String item : new String[]{"Ajouter un étudiant", "Administration", "Conversion", "Configuration"}) {
            assertTrue(lookup(item).tryQuery().isPresent(), item);
        }
        // Escape closes the open menu before looking up the configuration form.
        type(KeyCode.ESCAPE);
        assertTrue(lookup("#lyceeField").tryQuery().isPresent());
    }

    @Test
    void aSecondStartReadsTheSavedStudentsAndCampaign() throws Exception {
        // Only a lycee is set, because start() chooses the add-student view from the file's
        // existence, not its content.
        Information information = new Information();
        information.setLycee("Lycée Louis Barthou");
        fileManager.saveInformation(new java.io.File("information.xml"), information);
        launchWith(etudiant("Dupont", "Alice", ""), etudiant("Martin", "Bruno", ""));
        List<Etudiant> etudiants = app.getEtudiantData();
        assertEquals(List.of("Dupont", "Martin"), etudiants.stream().map(Etudiant::getNom).toList());
        assertTrue(lookup("#nomField").tryQuery().isPresent());
        assertFalse(lookup("#lyceeField").tryQuery().isPresent());
    }
}
