/*
 * Holds five string values as JavaFX properties, exposing each through a plain getter and setter
 * and a property accessor that UI controls can bind to or observe. Getters and setters read and
 * write the underlying property, so listeners on it see every change made through a setter.
 */
package App.Model;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class Information {

    private StringProperty lycee;
    private StringProperty campagne;
    private StringProperty departementEtablissement;
    private StringProperty villeEtablissement;
    private StringProperty vuPar;

    public String getLycee() {
        return this.lycee.get();
    }

    public StringProperty lyceeProperty() {
        return this.lycee;
    }

    public void setLycee(String lycee) {
        this.lycee.set(lycee);
    }

    public String getCampagne() {
        return this.campagne.get();
    }

    public StringProperty campagneProperty() {
        return this.campagne;
    }

    public void setCampagne(String campagne) {
        this.campagne.set(campagne);
    }

    public String getDepartementEtablissement() {
        return this.departementEtablissement.get();
    }

    public StringProperty departementEtablissementProperty() {
        return this.departementEtablissement;
    }

    public void setDepartementEtablissement(String departementEtablissement) {
        this.departementEtablissement.set(departementEtablissement);
    }

    public String getVilleEtablissement() {
        return this.villeEtablissement.get();
    }

    public StringProperty villeEtablissementProperty() {
        return this.villeEtablissement;
    }

    public void setVilleEtablissement(String villeEtablissement) {
        this.villeEtablissement.set(villeEtablissement);
    }

    public String getVuPar() {
        return this.vuPar.get();
    }

    public StringProperty vuParProperty() {
        return this.vuPar;
    }

    public void setVuPar(String vuPar) {
        this.vuPar.set(vuPar);
    }

    /**
     * Stores the given property objects themselves rather than copying their values, so this
     * object and the caller share them and a set on either side shows up on the other; a null
     * argument makes the matching getter and setter throw NullPointerException.
     */
    public Information(StringProperty lycee, StringProperty campagne, StringProperty departementEtablissement, StringProperty villeEtablissement, StringProperty vuPar) {
        this.lycee = lycee;
        this.campagne = campagne;
        this.departementEtablissement = departementEtablissement;
        this.villeEtablissement = villeEtablissement;
        this.vuPar = vuPar;
    }

    /**
     * Gives each field its own new property whose value starts as null, so getters return null
     * until a setter or a binding fills them in.
     */
    public Information() {
        this.lycee = new SimpleStringProperty();
        this.campagne = new SimpleStringProperty();
        this.departementEtablissement = new SimpleStringProperty();
        this.villeEtablissement = new SimpleStringProperty();
        this.vuPar = new SimpleStringProperty();
    }

}
