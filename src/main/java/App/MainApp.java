package App;

import App.Controller.AddEtudiantController;
import App.Controller.AdministrationController;
import App.Controller.ConfigurationController;
import App.Controller.EditEtudiantController;
import App.Controller.RootLayoutController;
import App.Model.Etudiant;
import App.Model.Information;
import App.Tools.FileManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.application.Application;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.layout.BorderPane;
import javafx.stage.Modality;
import javafx.stage.Stage;

import javax.xml.bind.JAXBException;

/**
 * Application principale : elle charge les étudiants et les informations de la campagne enregistrés, affiche la
 * fenêtre principale et passe d'une vue à l'autre
 */
public class MainApp extends Application {

    private Stage primaryStage;
    private BorderPane rootLayout;
    private final ObservableList<Etudiant> etudiantData = FXCollections.observableArrayList();
    private final File etudiantFile = new File("etudiants.xml");
    /**
     * etudiantFile is relative, so getParentFile() on it alone would give null. Going through the
     * absolute path puts information.xml in the same working directory as etudiants.xml.
     */
    private final File informationFile = new File(etudiantFile.getAbsoluteFile().getParentFile(), "information.xml");
    private Information information = new Information();

    /**
     * Charge les données enregistrées puis affiche la fenêtre principale avec la vue de configuration si aucune
     * campagne n'a été enregistrée, sinon avec la vue d'ajout d'un étudiant
     * @param primaryStage fenêtre principale
     */
    @Override
    public void start(Stage primaryStage) throws JAXBException {
        this.primaryStage = primaryStage;
        this.primaryStage.setTitle("Prospection des étudiants");

        FileManager fileManager = new FileManager();
        if (etudiantFile.exists()) {
            // setAll refills the one final list rather than replacing it, so every view that gets
            // it through getEtudiantData shares the loaded students.
            etudiantData.setAll(fileManager.loadEtudiantData(etudiantFile));
        }
        // The campaign is read before any view is built, so the add view started below gets the
        // saved values.
        if (informationFile.exists()) {
            setInformation(fileManager.loadInformation(informationFile));
        }

        // The root layout must be loaded and stored before any showInCenter call, which places
        // each view in its center.
        FXMLLoader loader = loader("RootLayout.fxml");
        rootLayout = (BorderPane) load(loader);
        loader.<RootLayoutController>getController().setMainApp(this);
        primaryStage.setScene(new Scene(rootLayout));
        primaryStage.show();

        // The presence of information.xml alone picks the first view: the add form when a campaign
        // is saved, the configuration otherwise.
        if (informationFile.exists()) {
            showAddStudent();
        } else {
            showConfiguration();
        }
    }

    /**
     * Affiche la vue de configuration de la campagne de prospection
     */
    public void showConfiguration() {
        showInCenter("ConfigurationView.fxml").<ConfigurationController>getController().setMainApp(this);
    }

    /**
     * Affiche la vue d'ajout d'un étudiant
     */
    public void showAddStudent() {
        AddEtudiantController controller = showInCenter("AddEtudiantView.fxml").getController();
        controller.setInformation(information);
        controller.setMainApp(this);
    }

    /**
     * Affiche la vue de l'administration des étudiants
     */
    public void showAdmnistration() {
        showInCenter("AdministrationView.fxml").<AdministrationController>getController().setMainApp(this);
    }

    /**
     * Ouvre la fenêtre de modification d'un étudiant et attend qu'elle soit fermée
     * @param etudiant étudiant à modifier
     * @return true si l'utilisateur a validé les modifications
     */
    public boolean showPersonEditDialog(Etudiant etudiant) {
        FXMLLoader loader = loader("EditEtudiantView.fxml");
        Stage dialogStage = new Stage();
        dialogStage.setTitle("Modifier l'étudiant");
        // WINDOW_MODAL with the primary stage as owner blocks only the main window. Both must be
        // set before the dialog is first shown.
        dialogStage.initModality(Modality.WINDOW_MODAL);
        dialogStage.initOwner(primaryStage);
        dialogStage.setScene(new Scene(load(loader)));

        EditEtudiantController controller = loader.getController();
        controller.setDialogStage(dialogStage);
        controller.setMainApp(this);
        controller.setEtudiant(etudiant);

        // showAndWait blocks until the dialog closes, so isOkClicked reads the final choice.
        dialogStage.showAndWait();
        return controller.isOkClicked();
    }

    /**
     * Exporte les étudiants dans le fichier etudiants.csv, à côté du fichier des étudiants
     */
    public void convertir() throws IOException {
        // The CSV goes next to etudiants.xml and replaces any earlier export of the same name.
        File csvFile = new File(etudiantFile.getAbsoluteFile().getParentFile(), "etudiants.csv");
        new FileManager().saveEtudiantCsv(csvFile, etudiantData);

        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.initOwner(primaryStage);
        alert.setTitle("Conversion");
        alert.setHeaderText("La conversion des données est terminée");
        alert.setContentText("Fichier créé : " + csvFile.getPath());
        alert.showAndWait();
    }

    /**
     * Enregistre les informations de la campagne dans le fichier information.xml
     */
    public void updateInformation() throws JAXBException {
        // Writes whatever information currently holds, so setInformation must be called first when
        // the campaign changes.
        new FileManager().saveInformation(informationFile, information);
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public Stage getPrimaryStage() {
        return primaryStage;
    }

    public ObservableList<Etudiant> getEtudiantData() {
        return etudiantData;
    }

    public File getEtudiantFile() {
        return etudiantFile;
    }

    private FXMLLoader showInCenter(String view) {
        FXMLLoader loader = loader(view);
        rootLayout.setCenter(load(loader));
        return loader;
    }

    private FXMLLoader loader(String view) {
        // The path is relative to the App package, so the FXML files live under App/View.
        return new FXMLLoader(MainApp.class.getResource("View/" + view));
    }

    /**
     * Wraps IOException in an unchecked exception so the view methods need not declare it.
     */
    private static Parent load(FXMLLoader loader) {
        try {
            return loader.load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        launch(args);
    }
}
