/*
 * Wraps a list of Etudiant objects for JAXB, so the list marshals under an etudiants root element
 * with one etudiant element per entry.
 */
package App.Model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "etudiants")
public class EtudiantListWrapper {
    
    private List<Etudiant> etudiantList;

    @XmlElement(name = "etudiant")
    public List<Etudiant> getEtudiants() {
        return this.etudiantList;
    }

    public void setEtudiants(List<Etudiant> etudiants) {
        this.etudiantList = etudiants;
    }
}
