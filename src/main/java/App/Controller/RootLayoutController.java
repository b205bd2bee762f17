package App.Controller;

import App.MainApp;

import javafx.fxml.FXML;
import javafx.stage.Stage;

public class RootLayoutController {
    private Stage stage;
    private MainApp mainApp;

    @FXML
    private void initialize() {

    }

    /**
     * Affiche la vue de l'administration
     */
    @FXML
    private void handleAdministration() {
        // Each menu handler needs setMainApp to have been called first, because it only forwards
        // the call to mainApp.
        mainApp.showAdmnistration();
    }

    /**
     * Affiche la vue d'ajout d'un étudiant
     */
    @FXML
    private void handleAjoutEtudiant() {
        mainApp.showAddStudent();
    }

    /**
     * Permet d'appeler la méthode de conversion des données
     */
    @FXML
    private void handleConvertion() throws Exception {
        // Any exception from the conversion passes through this handler unchanged.
        mainApp.convertir();
    }

    /**
     * Affiche la vue de configuration
     */
    @FXML
    private void handleConfiguration(){
        mainApp.showConfiguration();
    }

    /**
     * stocke l'objet mainApp passé en paramètre
     * @param mainApp objet principal
     */
    public void setMainApp(MainApp mainApp) {
        this.mainApp = mainApp;
    }
}
