/*
 * Shared setup for the UI tests. Each test starts from a working directory without the three data
 * files, launches MainApp through TestFX and drives it with FxRobot. launchWith writes students
 * before launch so start() loads them, while closeAlert and fill wrap the usual dialog and typing
 * steps.
 */
package App;

import App.Model.Etudiant;
import App.Tools.FileManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;

/**
 * Démarre MainApp dans une vraie fenêtre, dans le dossier de travail des tests (target/test-run)
 */
abstract class MainAppTestBase extends FxRobot {

    /**
     * This relative path resolves to the same working-directory file as MainApp's own.
     */
    protected final File etudiantFile = new File("etudiants.xml");
    protected final FileManager fileManager = new FileManager();
    protected MainApp app;

    @BeforeEach
    void clearFiles() throws Exception {
        // Clearing leftovers stops a file written by one test from changing which view the next
        // one starts on.
        for (String name : new String[]{"etudiants.xml", "information.xml", "etudiants.csv"}) {
            Files.deleteIfExists(Path.of(name));
        }
        FxToolkit.registerPrimaryStage();
    }

    @AfterEach
    void closeWindows() throws Exception {
        FxToolkit.cleanupStages();
    }

    protected void launch() throws Exception {
        app = (MainApp) FxToolkit.setupApplication(MainApp::new);
    }

    protected void launchWith(Etudiant... etudiants) throws Exception {
        fileManager.saveEtudiantData(etudiantFile, List.of(etudiants));
        launch();
    }

    protected static Etudiant etudiant(String nom, String prenom, String question) {
        return new Etudiant("Madame", nom, prenom, null, "64000", nom + "@example.org", "", "S", "Terminale", "Pau",
                question);
    }

    /** Ferme l'alerte ouverte et renvoie son en-tête */
    protected String closeAlert() {
        DialogPane pane = lookup(".dialog-pane").queryAs(DialogPane.class);
        String header = pane.getHeaderText();
        clickOn(pane.lookupButton(ButtonType.OK));
        return header;
    }

    /**
     * Text is typed after whatever the control already holds.
     */
    protected void fill(String query, String text) {
        clickOn(query).write(text);
    }
}
