package App.Controller;

import App.MainApp;
import App.Model.Etudiant;
import App.Tools.FileManager;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import javax.xml.bind.JAXBException;

/**
 * Controller de la vue EditEtudiantView permettant la modification d'un étudiant
 */
public class EditEtudiantController {

    @FXML
    private TextField nomField;
    @FXML
    private TextField prenomField;
    @FXML
    private TextField codePostalField;
    @FXML
    private TextField emailField;
    @FXML
    private TextField telephoneField;
    @FXML
    private TextField filiereField;
    @FXML
    private TextArea questionField;
    @FXML
    private ChoiceBox niveauEtudeBox;
    @FXML
    private ChoiceBox civiliteBox;
    @FXML
    private ChoiceBox campusBox;

    private MainApp mainApp;
    private Stage dialogStage;
    private Etudiant etudiant;
    private boolean okClicked = false;

    /**
     * Initialise la class et remplie les ChoiceBox
     *
     */
    @FXML
    private void initialize() {
        // No default selection is made here, because setEtudiant sets every box from the student
        // being edited.
        ObservableList<String> civilite = FXCollections.observableArrayList("Madame", "Monsieur");
        civiliteBox.setItems(civilite);

        ObservableList<String> niveauEtude = FXCollections.observableArrayList("Terminale", "Première", "Seconde",
                "CPGE 1A", "CPGE 2A", "CPGE SPE", "DUT 1A", "DUT 2A", "AUTRES");
        niveauEtudeBox.setItems(niveauEtude);

        ObservableList<String> campus = FXCollections.observableArrayList("Pau", "Cergy");
        campusBox.setItems(campus);

    }

    /**
     * Permet de vérifier si les informations ont bien été remplies. Si ce n'est pas le cas l'utilistateur en est informé. Si elle sont valides
     * l'objet Etudiant est mis à jour avec les nouvelles informations et la liste des étudiants est enregistrée dans
     * le fichier des étudiants
     */
    @FXML
    private void handleOk() throws JAXBException {
        if (isInputValid()) {
            // The student is changed in place, and it is the same object held in the shared list,
            // so the save below writes the edited values without adding a new entry.
            etudiant.setCivilite(civiliteBox.getValue().toString());
            etudiant.setNom(nomField.getText());
            etudiant.setPrenom(prenomField.getText());
            etudiant.setCodePostal(codePostalField.getText());
            etudiant.setEmail(emailField.getText());
            if (telephoneField.getText() == null || telephoneField.getText().length() == 0) {
                etudiant.setTelephone("");
            } else {
                etudiant.setTelephone(telephoneField.getText());
            }
            etudiant.setNiveauEtude(niveauEtudeBox.getValue().toString());
            etudiant.setCampus(campusBox.getValue().toString());
            etudiant.setFiliere(filiereField.getText());
            if (questionField.getText() == null || questionField.getText().length() == 0) {
                etudiant.setQuestion("");
            } else {
                etudiant.setQuestion(questionField.getText());
            }

            // okClicked is set before the save, so if saveEtudiantData throws it is already true
            // even though the dialog stays open.
            okClicked = true;
            FileManager fileManager = new FileManager();
            fileManager.saveEtudiantData(mainApp.getEtudiantFile(), mainApp.getEtudiantData());
            // The dialog is closed only after a valid save; if validation fails it stays open for
            // correcting.
            dialogStage.close();
        }
    }

    /**
     * Permet de fermer la fenêtre sans valider les modifications
     */
    @FXML
    private void handleCancel() {
        // Cancel closes without touching the Etudiant, because fields are only copied into it in
        // handleOk.
        dialogStage.close();
    }

    /**
     * Permet de remplir les différents champs avec les données d'un Etudiant
     * @param etudiant objet Etudiant dont on remplie les données
     */
    public void setEtudiant(Etudiant etudiant) {
        this.etudiant = etudiant;

        nomField.setText(etudiant.getNom());
        prenomField.setText(etudiant.getPrenom());
        codePostalField.setText(etudiant.getCodePostal());
        emailField.setText(etudiant.getEmail());
        telephoneField.setText(etudiant.getTelephone());
        questionField.setText(etudiant.getQuestion());
        // setValue on a ChoiceBox accepts a value that is not in its item list, so a stored
        // civilite, campus or niveau outside these lists still shows and passes validation.
        civiliteBox.setValue(etudiant.getCivilite());
        campusBox.setValue(etudiant.getCampus());
        filiereField.setText(etudiant.getFiliere());
        niveauEtudeBox.setValue(etudiant.getNiveauEtude());
    }

    /**
     * Permet de récuperer l'objet dialogStage de cette classe
     * @param dialogStage objet de type dialogStage de cette classe
     */
    public void setDialogStage(Stage dialogStage) {
        this.dialogStage = dialogStage;
    }

    /**
     * Permet de récupérer l'objet MainApp
     * @param mainApp objet principal de l'application
     */
    public void setMainApp(MainApp mainApp) {
        this.mainApp = mainApp;
    }

    /**
     * Permet de renvoyer le boolean okClicked indiquant que l'utilisateur a appuyé sur ok
     * @return true si l'utilisateur a validé les modifications
     */
    public boolean isOkClicked() {
        // This stays false unless handleOk passed validation, which lets the caller know whether
        // to refresh the displayed details.
        return okClicked;
    }

    /**
     * Permet de vérifier si les informations ont bien été remplies. Si ce n'est pas le cas les informations manquantes
     * sont stockées dans le string errorMessage puis affichées dans une boîte de dialogue
     * @return retourne true si les données sont bien complétées et false dans le cas contraire
     */
    private boolean isInputValid() {
        String errorMessage = "";

        if (civiliteBox.getValue() == null) {
            errorMessage += "Vous n'avez pas renseigné votre civilité ! !\n";
        }
        if (nomField.getText() == null || nomField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre nom !\n";
        }
        if (prenomField.getText() == null || prenomField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre prenom !\n";
        }
        if (codePostalField.getText() == null || codePostalField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre code postal !\n";
        }
        if (emailField.getText() == null || emailField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre email !\n";
        }
        if (campusBox.getValue() == null) {
            errorMessage += "Vous n'avez pas choisi de campus! !\n";
        }
        if (niveauEtudeBox.getValue() == null) {
            errorMessage += "Vous n'avez pas rempli votre niveau d'étude! !\n";
        }
        if (filiereField.getText() == null || filiereField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre filière! !\n";
        }
        if (errorMessage.length() == 0) {
            return true;
        } else {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            // This dialog is its own window, so the error alert is owned by dialogStage rather
            // than the primary stage.
            alert.initOwner(dialogStage);
            alert.setTitle("Erreur");
            alert.setHeaderText("Merci de remplir les champs manquant");
            alert.setContentText(errorMessage);

            alert.showAndWait();

            return false;
        }
    }
}
