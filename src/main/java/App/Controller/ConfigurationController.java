package App.Controller;

import App.MainApp;
import App.Model.Information;

import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.TextField;

import javax.xml.bind.JAXBException;

/**
 * Controller de la vue ConfigurationView qui permet d'ajouter ou de modifier les informations concernant une campagne de prospection.
 * Ces informations sont entrées manuellement.
 */
public class ConfigurationController {

    @FXML
    private TextField lyceeField;
    @FXML
    private TextField campagneField;
    @FXML
    private TextField departementEtablissementField;
    @FXML
    private TextField villeEtablissementField;
    @FXML
    private TextField vuParField;

    private MainApp mainApp;

    /**
     * Initialise la class
     *
     */
    @FXML
    private void initialize() {
    }

    /**
     * Permet d'effacer les données si elles n'ont pas été validées
     */
    @FXML
    private void handleCancel() {
        // Cancel only clears the fields; the Information already held by mainApp stays unchanged.
        resetField();
    }

    /**
     * Permet d'effacer les champs de la vue
     */
    private void resetField() {
        lyceeField.setText("");
        campagneField.setText("");
        departementEtablissementField.setText("");
        villeEtablissementField.setText("");
        vuParField.setText("");
    }

    /**
     * Permet de vérifier si les données sont valides. Si ce n'est pas le cas l'utilistateur en est informé. Si elle sont valides
     * l'objet Information est créé avec les nouvelles valeurs entrées. Cet objet est ensuite transmis à l'application
     * principale qui met à jour les informations
     */
    @FXML
    private void handleOk() throws JAXBException {
        if (isInputValid()) {
            // A new Information is built on every validation rather than editing the current one,
            // and it only replaces the old one once every field has passed the checks.
            Information information = new Information();
            information.setLycee(lyceeField.getText());
            information.setCampagne(campagneField.getText());
            information.setDepartementEtablissement(departementEtablissementField.getText());
            information.setVilleEtablissement(villeEtablissementField.getText());
            information.setVuPar(vuParField.getText());

            // The new Information has to be set before updateInformation is called, since that
            // update works from what mainApp holds.
            mainApp.setInformation(information);
            mainApp.updateInformation();

            Alert alert = new Alert(Alert.AlertType.INFORMATION);
            alert.initOwner(mainApp.getPrimaryStage());
            alert.setTitle("Confirmation");
            alert.setHeaderText("Les informations concernant la prospection on était mise à jour");
            alert.showAndWait();

            // The app moves to the add-student view only after the confirmation is closed, so new
            // students are entered with the campaign data just saved.
            mainApp.showAddStudent();

        }
    }

    /**
     * Permet de vérifier si les informations ont bien été remplies. Si ce n'est pas le cas les informations manquantes
     * sont stockées dans le string errorMessage puis affichées dans une boîte de dialogue
     * @return retourne true si les données sont bien complétées et false dans le cas contraire
     */
    private boolean isInputValid() {
        String errorMessage = "";

        if (lyceeField.getText() == null || lyceeField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné le lycée !\n";
        }

        if (campagneField.getText() == null || campagneField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné l'année !\n";
        }

        if (departementEtablissementField.getText() == null || departementEtablissementField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné le département de l'établissement !\n";
        }

        if (villeEtablissementField.getText() == null || villeEtablissementField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné la ville de l'établissement !\n";
        }

        if (vuParField.getText() == null || vuParField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre identité !\n";
        }

        if (errorMessage.length() == 0) {
            return true;
        } else {
            // Unlike the student forms, the whole list of missing fields goes into the header text
            // and there is no content text.
            Alert alert = new Alert(Alert.AlertType.WARNING);
            alert.initOwner(mainApp.getPrimaryStage());
            alert.setTitle("Erreur");
            alert.setHeaderText(errorMessage);
            alert.showAndWait();
            return false;
        }
    }

    /**
     * Permet de récupérer l'objet MainApp
     * @param mainApp objet principal de l'application
     */
    public void setMainApp(MainApp mainApp) {
        this.mainApp = mainApp;
    }

}
