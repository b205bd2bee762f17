package App.Model;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * Student record with two kinds of fields: ten JavaFX StringProperty fields that UI controls can
 * bind to, and nine plain String fields that carry no change notification.
 */
public class Etudiant {

    /**
     * Each property object is created once in a constructor and never replaced, so a binding made
     * through an xxxProperty() accessor stays valid for the object's lifetime.
     */
    private StringProperty civilite;
    private StringProperty nom;
    private StringProperty prenom;
    private StringProperty codePostal;
    private StringProperty  email;
    private StringProperty telephone;
    private StringProperty filiere;
    private StringProperty niveauEtude;
    private StringProperty campus;
    private StringProperty question;
    /**
     * These plain fields are not observable; a change made through their setters is not seen by
     * any listener or binding.
     */
    private String lycee;
    private String campagne;
    private String departementEtablissement;
    private String villeEtablissement;
    private String typeDeContact;
    private String pays;
    private String connaissance;
    private String status;
    private String vuPar;


    public void setCivilite(String civilite) {
        // Writes into the existing property so bound controls update, rather than swapping the
        // property object and breaking bindings.
        this.civilite.set(civilite);
    }

    public String getCivilite() {
        return civilite.get();
    }

    // JavaFx bean property representation of the civilite property
    public StringProperty civiliteProperty() {
        return civilite;
    }


    public void setNom(String nom) {
        this.nom.set(nom);
    }

    public String getNom() {
        return nom.get();
    }

    // JavaFx bean property representation of the nom property 
    public StringProperty nomProperty() {
        return nom;
    }


    public void setPrenom(String prenom) {
        this.prenom.set(prenom);
    }

    public String getPrenom() {
        return prenom.get();
    }

    // JavaFx bean property representation of the prenom property
    public StringProperty prenomProperty() {
        return prenom;
    }


    public void setCodePostal(String codePostal) {
        this.codePostal.set(codePostal);
    }

    public String getCodePostal() {
        return codePostal.get();
    }

    // JavaFx bean property representation of the code postal property
    public StringProperty codePostalProperty() {
        return codePostal;
    }


    public void setEmail(String adresse) {
        this.email.set(adresse);
    }
    
    public String getEmail() {
        return email.get();
    }

    // JavaFx bean property representation of the email property
    public StringProperty emailProperty() {
        return email;
    }


    public void setTelephone(String telephone) {
        this.telephone.set(telephone);
    }

    public String getTelephone() {
        return telephone.get();
    }

    // JavaFx bean property representation of the telephone property
    public StringProperty telephoneProperty() {
        return telephone;
    }

    public void setNiveauEtude(String niveauEtude) {
        this.niveauEtude.set(niveauEtude);
    }

    public String getNiveauEtude() {
        return niveauEtude.get();
    }

    // JavaFx bean property representation of the niveau etude property
    public StringProperty niveauEtudeProperty() {
        return niveauEtude;
    }
    

    public void setFiliere(String filiere) {
        this.filiere.set(filiere);
    }

    public String getFiliere() {
        return filiere.get();
    }

    // JavaFx bean property representation of the filiere property
    public StringProperty filiereProperty() {
        return filiere;
    }

    public void setCampus(String campus) {
        this.campus.set(campus);
    }
    
    public String getCampus() {
        return campus.get();
    }

    // JavaFx bean property representation of the campus property
    public StringProperty campusProperty() {
        return campus;
    }


    public void setQuestion(String question) {
        this.question.set(question);
    }
    
    public String getQuestion() {
        return question.get();
    }

    // JavaFx bean property representation of the question property
    public StringProperty questionProperty() {
        return question;
    }

    /**
     * @return the lycee
     */
    public String getLycee() {
        return lycee;
    }

    /**
     * @param lycee the lycee to set
     */
    public void setLycee(String lycee) {
        this.lycee = lycee;
    }

    /**
     * @return the campagne
     */
    public String getCampagne() {
        return campagne;
    }

    /**
     * @param campagne the campagne to set
     */
    public void setCampagne(String campagne) {
        this.campagne = campagne;
    }

    /**
     * @return the departementEtablissement
     */
    public String getDepartementEtablissement() {
        return departementEtablissement;
    }

    /**
     * @param departementEtablissement the departementEtablissement to set
     */
    public void setDepartementEtablissement(String departementEtablissement) {
        this.departementEtablissement = departementEtablissement;
    }

    /**
     * @return the villeEtablissement
     */
    public String getVilleEtablissement() {
        return villeEtablissement;
    }

    /**
     * @param villeEtablissement the villeEtablissement to set
     */
    public void setVilleEtablissement(String villeEtablissement) {
        this.villeEtablissement = villeEtablissement;
    }

    /**
     * @return the typeDeContact
     */
    public String getTypeDeContact() {
        return typeDeContact;
    }

    /**
     * @param typeDeContact the typeDeContact to set
     */
    public void setTypeDeContact(String typeDeContact) {
        this.typeDeContact = typeDeContact;
    }

    /**
     * @return the pays
     */
    public String getPays() {
        return pays;
    }

    /**
     * @param pays the pays to set
     */
    public void setPays(String pays) {
        this.pays = pays;
    }

    /**
     * @return the connaissance
     */
    public String getConnaissance() {
        return connaissance;
    }

    /**
     * @param connaissance the connaissance to set
     */
    public void setConnaissance(String connaissance) {
        this.connaissance = connaissance;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

        /**
     * @return the vuPar
     */
    public String getVuPar() {
        return this.vuPar;
    }

    /**
     * @param vuPar the vuPar to set
     */
    public void setVuPar(String vuPar) {
        this.vuPar = vuPar;
    }


    // adresse is accepted but not stored
    public Etudiant(String civilite, String nom, String prenom, String adresse, String codePostal, String email, String telephone, String filiere, String niveauEtude, String campus, String question) {
        // A null argument is kept as the property value, so the matching getter returns null.
        this.civilite = new SimpleStringProperty(civilite);
        this.nom = new SimpleStringProperty(nom);
        this.prenom = new SimpleStringProperty(prenom);
        this.codePostal = new SimpleStringProperty(codePostal);
        this.email = new SimpleStringProperty(email);
        this.telephone = new SimpleStringProperty(telephone);
        this.niveauEtude = new SimpleStringProperty(niveauEtude);
        this.filiere = new SimpleStringProperty(filiere);
        this.campus = new SimpleStringProperty(campus);
        this.question = new SimpleStringProperty(question);
        // lycee, campagne, departementEtablissement, villeEtablissement and vuPar are not set here
        // and stay null, unlike after the no-argument constructor.
        this.typeDeContact = "Lycéen ou étudiant";
        this.pays = "FRANCE";
        this.connaissance = "Forums Lycées";
        this.status = "1. Prospect";
    }

    /**
     * Every property starts with a null value, so getters such as getNom() return null until set.
     */
    public Etudiant() {
        this.civilite = new SimpleStringProperty();
        this.nom = new SimpleStringProperty();
        this.prenom = new SimpleStringProperty();
        this.codePostal = new SimpleStringProperty();
        this.email = new SimpleStringProperty();
        this.telephone = new SimpleStringProperty();
        this.filiere = new SimpleStringProperty();
        this.niveauEtude = new SimpleStringProperty();
        this.campus = new SimpleStringProperty();
        this.question = new SimpleStringProperty();
        this.typeDeContact = "Lycéen ou étudiant";
        this.pays = "FRANCE";
        this.connaissance = "Forums Lycées";
        this.status = "1. Prospect";
        // The five plain establishment fields start as empty strings, so their getters never
        // return null on this path unless a setter stores null.
        this.campagne = new String();
        this.lycee = new String();
        this.departementEtablissement = new String();
        this.villeEtablissement = new String();
        this.vuPar = new String();
    }

}
