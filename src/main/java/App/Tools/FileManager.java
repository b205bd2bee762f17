package App.Tools;

import App.Model.Etudiant;
import App.Model.EtudiantListWrapper;
import App.Model.Information;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * Permet d'enregistrer et de lire les étudiants et les informations de la campagne dans des fichiers XML,
 * et d'exporter les étudiants au format CSV
 */
public class FileManager {

    /**
     * Enregistre la liste des étudiants dans le fichier XML
     * @param file fichier des étudiants
     * @param etudiants liste des étudiants à enregistrer
     */
    public void saveEtudiantData(File file, List<Etudiant> etudiants) throws JAXBException {
        EtudiantListWrapper wrapper = new EtudiantListWrapper();
        wrapper.setEtudiants(etudiants);
        // The whole list is rewritten each time, and the file is overwritten rather than appended
        // to.
        createMarshaller(EtudiantListWrapper.class).marshal(wrapper, file);
    }

    /**
     * Lit la liste des étudiants depuis le fichier XML
     * @param file fichier des étudiants
     * @return la liste des étudiants, vide si le fichier n'en contient aucun
     */
    public List<Etudiant> loadEtudiantData(File file) throws JAXBException {
        // A new JAXBContext is built on every call, for each load and save alike.
        EtudiantListWrapper wrapper = (EtudiantListWrapper) JAXBContext.newInstance(EtudiantListWrapper.class)
                .createUnmarshaller().unmarshal(file);
        // Une liste vide est écrite sans élément etudiant et se relit donc comme null.
        return wrapper.getEtudiants() == null ? new ArrayList<>() : wrapper.getEtudiants();
    }

    /**
     * Enregistre les informations de la campagne dans le fichier XML
     * @param file fichier des informations
     * @param information informations de la campagne de prospection
     */
    public void saveInformation(File file, Information information) throws JAXBException {
        // Wrapping in a JAXBElement named "information" gives the root element its name without
        // annotating Information for it. FileManagerTest checks for that tag.
        createMarshaller(Information.class)
                .marshal(new JAXBElement<>(new QName("information"), Information.class, information), file);
    }

    /**
     * Lit les informations de la campagne depuis le fichier XML
     * @param file fichier des informations
     * @return les informations de la campagne de prospection
     */
    public Information loadInformation(File file) throws JAXBException {
        // Unmarshalling against the declared type maps the root element onto Information whatever
        // its name.
        return JAXBContext.newInstance(Information.class).createUnmarshaller()
                .unmarshal(new StreamSource(file), Information.class).getValue();
    }

    /**
     * Exporte les étudiants dans un fichier CSV en UTF-8 : une ligne d'en-tête avec le nom des champs, puis une
     * ligne par étudiant dont chaque valeur est entre guillemets
     * @param file fichier CSV à écrire
     * @param etudiants liste des étudiants à exporter
     */
    public void saveEtudiantCsv(File file, List<Etudiant> etudiants) throws IOException {
        // The file is created or truncated and written in UTF-8 with no byte order mark.
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            // The column order here must match the order of the values array below, field for
            // field.
            writer.write("civilite;nom;prenom;codePostal;email;telephone;filiere;niveauEtude;campus;question;lycee;"
                    + "campagne;departementEtablissement;villeEtablissement;typeDeContact;pays;connaissance;status;vuPar\r\n");
            for (Etudiant etudiant : etudiants) {
                String[] values = {etudiant.getCivilite(), etudiant.getNom(), etudiant.getPrenom(),
                        etudiant.getCodePostal(), etudiant.getEmail(), etudiant.getTelephone(), etudiant.getFiliere(),
                        etudiant.getNiveauEtude(), etudiant.getCampus(), etudiant.getQuestion(), etudiant.getLycee(),
                        etudiant.getCampagne(), etudiant.getDepartementEtablissement(),
                        etudiant.getVilleEtablissement(), etudiant.getTypeDeContact(), etudiant.getPays(),
                        etudiant.getConnaissance(), etudiant.getStatus(), etudiant.getVuPar()};
                List<String> quoted = new ArrayList<>();
                for (String value : values) {
                    // Every value is quoted and an inner quote is doubled, so semicolons and line
                    // breaks stay inside one field. Bourses; "alternance" becomes "Bourses;
                    // ""alternance""". A null becomes "".
                    quoted.add('"' + (value == null ? "" : value.replace("\"", "\"\"")) + '"');
                }
                // Records end with CRLF, including the last one. A line break inside a value stays
                // as written.
                writer.write(String.join(";", quoted) + "\r\n");
            }
        }
    }

    private Marshaller createMarshaller(Class<?> type) throws JAXBException {
        Marshaller marshaller = JAXBContext.newInstance(type).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        return marshaller;
    }
}
