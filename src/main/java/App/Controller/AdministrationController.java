package App.Controller;

import App.MainApp;
import App.Model.Etudiant;
import App.Tools.FileManager;

import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

import javax.xml.bind.JAXBException;

/**
 * Controller de la vue AdministrationView qui permet la modification de la base de données
 */
public class AdministrationController {

    @FXML
    private TableView<Etudiant> personTable;
    @FXML
    private TableColumn<Etudiant, String> nomColumn;
    @FXML
    private TableColumn<Etudiant, String> prenomColumn;
    @FXML
    private Label nomLabel;
    @FXML
    private Label prenomLabel;
    @FXML
    private Label civiliteLabel;
    @FXML
    private Label codePostalLabel;
    @FXML
    private Label emailLabel;
    @FXML
    private Label telephoneLabel;
    @FXML
    private Label niveauEtudeLabel;
    @FXML
    private Label filiereLabel;
    @FXML
    private Label campusLabel;
    @FXML
    private Label questionLabel;


    // Reference to the main application
    private MainApp mainApp;

    /**
     * Initializes the controller class. This method is automatically called
     * after the fxml file has been loaded.
     */
    @FXML
    private void initialize() {
        // Initialize the person table with the two columns.
        nomColumn.setCellValueFactory(cellData -> cellData.getValue().nomProperty());
        // Both columns read the Etudiant properties directly, so edits made through those
        // properties show up in the table without reloading it.
        prenomColumn.setCellValueFactory(cellData -> cellData.getValue().prenomProperty());

        // Clear person details.
        showEtudiantDetails(null);

        // Listen for selection changes and show the person details when changed.
        personTable.getSelectionModel().selectedItemProperty().addListener(
                (observable, oldValue, newValue) -> showEtudiantDetails(newValue));
    }

    @FXML
    private void handleEditEtudiant() {
        Etudiant selectedPerson = personTable.getSelectionModel().getSelectedItem();
        if (selectedPerson != null) {
            // showEtudiantDetails is rerun only when OK was clicked; the labels are plain text and
            // do not follow later changes to the object.
            boolean okClicked = mainApp.showPersonEditDialog(selectedPerson);
            if (okClicked) {
                showEtudiantDetails(selectedPerson);
            }

        } else {
            // Nothing selected.
            Alert alert = new Alert(Alert.AlertType.WARNING);
            alert.initOwner(mainApp.getPrimaryStage());
            alert.setTitle("Aucune selection");
            alert.setHeaderText("Aucun étudiant n'a été sélectionné");
            alert.showAndWait();
        }
    }

    /**
     * Permet d'effacer un étudiant de la base de donnée et du fichier si celui-ci est séléctionné.
     */
    @FXML
    private void handleDeleteEtudiant() throws JAXBException {
        // getSelectedIndex returns -1 when nothing is selected, which is why only values of 0 or
        // more count as a selection.
        int selectedIndex = personTable.getSelectionModel().getSelectedIndex();
        if (selectedIndex >= 0) {
            // The row is removed from the table's items, which is the same list as
            // mainApp.getEtudiantData() after setMainApp, so the save below writes the list
            // without it.
            personTable.getItems().remove(selectedIndex);
            FileManager fileManager = new FileManager();
            fileManager.saveEtudiantData(mainApp.getEtudiantFile(), mainApp.getEtudiantData());
        } else {
            // Nothing selected.
            Alert alert = new Alert(Alert.AlertType.WARNING);
            alert.initOwner(mainApp.getPrimaryStage());
            alert.setTitle("Erreur");
            alert.setHeaderText("Aucun étudiant n'a été selectionné");
            alert.showAndWait();
        }
    }

    /**
     * Remplis les valeurs dans la table avec les valeurs de l'étudiant sélectionné
     * @param etudiant objet Etudiant contenant les données de celui ci
     */
    private void showEtudiantDetails(Etudiant etudiant) {
        if (etudiant != null) {
            // Fill the labels with info from the person object.
            nomLabel.setText(etudiant.getNom());
            prenomLabel.setText(etudiant.getPrenom());
            civiliteLabel.setText(etudiant.getCivilite());
            emailLabel.setText(etudiant.getEmail());
            codePostalLabel.setText(etudiant.getCodePostal());
            campusLabel.setText(etudiant.getCampus());
            filiereLabel.setText(etudiant.getFiliere());
            niveauEtudeLabel.setText(etudiant.getNiveauEtude());
            telephoneLabel.setText(etudiant.getTelephone());
            questionLabel.setText(etudiant.getQuestion());
        } else {
            // Person is null, remove all the text.
            nomLabel.setText("");
            prenomLabel.setText("");
            civiliteLabel.setText("");
            emailLabel.setText("");
            codePostalLabel.setText("");
            campusLabel.setText("");
            telephoneLabel.setText("");
            niveauEtudeLabel.setText("");
            filiereLabel.setText("");
            questionLabel.setText("");
        }
    }

    /**
     * Récupère l'objet MainApp.
     * @param mainApp objet de type MainApp
     */
    public void setMainApp(MainApp mainApp) {
        this.mainApp = mainApp;

        // Add observable list data to the table
        personTable.setItems(mainApp.getEtudiantData());
    }

}
