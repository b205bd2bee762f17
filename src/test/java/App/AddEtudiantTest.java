/*
 * Drives the configuration and add-student views through the real window and checks what reaches
 * etudiants.xml and information.xml. configure fills the campaign form and addStudent fills the
 * required student fields, each ending with a click on OK. The first test runs them in that order,
 * so the added students must carry the saved campaign values; the second gives each view one empty
 * field.
 */
package App;

import App.Model.Etudiant;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AddEtudiantTest extends MainAppTestBase {

    /**
     * The values typed here are expected again on every saved student, and an empty vuPar is how
     * the second test gets its refusal.
     */
    private void configure(String vuPar) {
        fill("#lyceeField", "Lycee Barthou");
        fill("#campagneField", "2026");
        fill("#departementEtablissementField", "64");
        fill("#villeEtablissementField", "Pau");
        fill("#vuParField", vuPar);
        clickOn("OK");
    }

    private void addStudent(String nom, String prenom) {
        fill("#nomField", nom);
        fill("#prenomField", prenom);
        fill("#codePostalField", "64000");
        fill("#emailField", prenom + "@example.org");
        fill("#filiereField", "S");
        clickOn("OK");
    }

    @Test
    void configureThenAddTwoStudentsWithTheCampaignValues() throws Exception {
        launch();
        configure("Marie");
        assertEquals("Les informations concernant la prospection on était mise à jour", closeAlert());

        addStudent("Dupont", "Alice");
        assertEquals("L'étudiant a été ajouté", closeAlert());
        // The second student sets civilite and a question before its required fields, so the saved
        // list checks that these are kept per student; the first, left alone, is expected as
        // "Madame".
        clickOn("#civiliteBox").clickOn("Monsieur");
        fill("#questionField", "Bourses ?");
        addStudent("Martin", "Bruno");
        closeAlert();

        List<Etudiant> saved = fileManager.loadEtudiantData(etudiantFile);
        assertEquals(List.of("Dupont", "Martin"), saved.stream().map(Etudiant::getNom).toList());
        assertEquals(List.of("Madame", "Monsieur"), saved.stream().map(Etudiant::getCivilite).toList());
        assertEquals("Bourses ?", saved.get(1).getQuestion());
        for (Etudiant etudiant : saved) {
            assertEquals(List.of("Lycee Barthou", "2026", "64", "Pau", "Marie"), List.of(etudiant.getLycee(),
                    etudiant.getCampagne(), etudiant.getDepartementEtablissement(),
                    etudiant.getVilleEtablissement(), etudiant.getVuPar()));
        }
        // After an add, the form is expected to be cleared for the next student.
        assertEquals("", lookup("#nomField").queryTextInputControl().getText());
    }

    @Test
    void anEmptyFieldIsRefusedInEachView() throws Exception {
        launch();
        configure("");
        assertEquals("Vous n'avez pas renseigné votre identité !\n", closeAlert());
        // A refused configuration writes no information.xml and leaves the configuration form
        // shown.
        assertFalse(new File("information.xml").exists());
        assertTrue(lookup("#lyceeField").tryQuery().isPresent());

        clickOn("Menu").clickOn("Ajouter un étudiant");
        addStudent("", "Alice");
        assertEquals("Merci de remplir les champs manquants", closeAlert());
        assertFalse(etudiantFile.exists());
        assertTrue(app.getEtudiantData().isEmpty());
    }
}
