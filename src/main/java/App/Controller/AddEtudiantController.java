package App.Controller;

import App.MainApp;
import App.Model.Etudiant;
import App.Model.Information;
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
 * Controller de la vue pour l'ajout d'un nouvel étudiant à la base de donnée
 * */
public class AddEtudiantController {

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
    private TextArea questionField;
    @FXML
    private ChoiceBox civiliteBox;
    @FXML
    private ChoiceBox campusBox;
    @FXML
    private ChoiceBox niveauEtudeBox;
    @FXML
    private TextField filiereField;

    private MainApp mainApp;
    private Etudiant etudiant;
    private Information information;
    private Stage dialogStage;

    /**
     * Méthode appellée a chaque fois qu'on affiche la vue AddEtudiantView. Elle permet de remplir les ChoiceBox
     * et de créer un nouveau objet Etudiant qui sera rempli des informations fournies par un utilisateur.
     */
    @FXML
    private void initialize() {
        // Each ChoiceBox gets its first item selected, so civilite, campus and niveau are never
        // null on a fresh form and their null checks in isInputValid only fire if the selection is
        // cleared.
        ObservableList<String> civilite = FXCollections.observableArrayList("Madame", "Monsieur");
        civiliteBox.setItems(civilite);
        civiliteBox.getSelectionModel().selectFirst();

        ObservableList<String> campus = FXCollections.observableArrayList("Pau", "Cergy");
        campusBox.setItems(campus);
        campusBox.getSelectionModel().selectFirst();

        ObservableList<String> niveauEtude = FXCollections.observableArrayList("Terminale", "Première", "Seconde",
                "CPGE 1A", "CPGE 2A", "CPGE SPE", "DUT 1A", "DUT 2A", "AUTRES");
        niveauEtudeBox.setItems(niveauEtude);
        niveauEtudeBox.getSelectionModel().selectFirst();

        // The first Etudiant is created here; handleOk fills it and then swaps in a new one after
        // each save.
        etudiant = new Etudiant();
    }

    /**
     * Méthode appellée quand l'utilisateur clique sur le bouton ok. Elle permet de vérifier si les informations
     * ont bien été remplis par vérifiant le retour de la méthode isInputValid et dans le cas contraire elle affiche
     * une boite de dialogue informant l'utilisateur des données manquantes. Dans le cas contraire l'objet Etudiant
     * est complété avec les informations données par l'utilisateur puis est ajouté dans la liste etudiantData et
     * enfin dans le fichier. Un message de confirmation est ensuite affiché. Les informations sont ensuite effacées
     * de la vue
     */
    @FXML
    private void handleOk() throws JAXBException {
        if (isInputValid()) {
            // civiliteBox, campusBox and niveauEtudeBox are raw ChoiceBox values, so toString() is
            // needed; isInputValid has already rejected a null value, so these calls cannot see
            // null.
            etudiant.setCivilite(civiliteBox.getValue().toString());
            etudiant.setNom(nomField.getText());
            etudiant.setPrenom(prenomField.getText());
            etudiant.setCodePostal(codePostalField.getText());
            etudiant.setEmail(emailField.getText());
            // An empty or null telephone is stored as "" rather than null, so the saved record and
            // the admin labels never carry a null for this optional field.
            if (telephoneField.getText() == null || telephoneField.getText().length() == 0) {
                etudiant.setTelephone("");
            } else {
                etudiant.setTelephone(telephoneField.getText());
            }
            etudiant.setCampus(campusBox.getValue().toString());
            etudiant.setFiliere(filiereField.getText());
            etudiant.setNiveauEtude(niveauEtudeBox.getValue().toString());
            // The question is optional like the telephone: null or empty input becomes "" before
            // it is stored.
            if (questionField.getText() == null || questionField.getText().length() == 0) {
                etudiant.setQuestion("");
            } else {
                etudiant.setQuestion(questionField.getText());
            }
            // The campaign fields come from the Information set through setInformation; if it was
            // never set, this line throws before the student reaches the list or the file.
            etudiant.setLycee(information.getLycee());
            etudiant.setDepartementEtablissement(information.getDepartementEtablissement());
            etudiant.setVilleEtablissement(information.getVilleEtablissement());
            etudiant.setCampagne(information.getCampagne());
            etudiant.setVuPar(information.getVuPar());

            // The student is added to the shared list before saving, because saveEtudiantData
            // writes the whole list, not just this entry.
            mainApp.getEtudiantData().add(etudiant);
            FileManager fileManager = new FileManager();
            fileManager.saveEtudiantData(mainApp.getEtudiantFile(), mainApp.getEtudiantData());
            // A fresh Etudiant is needed because the one just added is now held by the list;
            // reusing it would overwrite that saved entry on the next submission.
            etudiant= new Etudiant();

            Alert alert = new Alert(Alert.AlertType.INFORMATION);
            alert.initOwner(mainApp.getPrimaryStage());
            alert.setTitle("Confirmation");
            alert.setHeaderText("L'étudiant a été ajouté");
            alert.showAndWait();

            // The fields are cleared only after the alert is closed, so the form stays filled
            // while the confirmation is shown.
            resetField();
        }
    }

    /**
     * Permet de récuperer l'objet information
     * @param information information contenant les informations sur la campagne de prospection
     */
    public void setInformation(Information information) {
        this.information = information;
    }

    /**
     * Permet d'effacer les informations entrées par l'utilisateur
     */
    private void resetField() {
        nomField.setText("");
        prenomField.setText("");
        codePostalField.setText("");
        emailField.setText("");
        telephoneField.setText("");
        questionField.setText("");
        filiereField.setText("");
        civiliteBox.getSelectionModel().selectFirst();
        campusBox.getSelectionModel().selectFirst();
        niveauEtudeBox.getSelectionModel().selectFirst();
    }

    /**
     * Permet de vérifier si les informations ont bien été rentrés. Si ce n'est pas le cas les informations manquantes
     * sont stockées dans le string errorMessage puis affichées dans une boîte de dialogue
     * @return retourne true si les données sont bien complétées et false dans le cas contraire
     */
    private boolean isInputValid() {
        // All missing fields are gathered in one message, so the user sees every problem at once
        // instead of one per click.
        String errorMessage = "";

        if (civiliteBox.getValue() == null) {
            errorMessage += "Vous n'avez pas renseigné votre civilité ! !\n";
        }
        // Text is only checked for null or zero length, so a value made only of spaces passes.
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
            errorMessage += "Vous n'avez pas renseigné votre niveau d'étude! !\n";
        }

        if (filiereField.getText() == null || filiereField.getText().length() == 0) {
            errorMessage += "Vous n'avez pas renseigné votre filière !\n";
        }
        if (errorMessage.length() == 0) {
            return true;
        } else {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            // The alert needs setMainApp to have been called first, because its owner is the
            // primary stage.
            alert.initOwner(mainApp.getPrimaryStage());
            alert.setTitle("Erreur");
            alert.setHeaderText("Merci de remplir les champs manquants");
            alert.setContentText(errorMessage);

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

    /**
     * Permet de récupérer l'objet dialogStage de cette classe
     * @param dialogStage objet de type dialogStage de cette classe
     */
    public void setDialogStage(Stage dialogStage) {
        this.dialogStage = dialogStage;
    }
}
