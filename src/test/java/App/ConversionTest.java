/*
 * Runs the Conversion menu item on two saved students and compares the whole of etudiants.csv,
 * written in the working directory, with the expected text.
 */
package App;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ConversionTest extends MainAppTestBase {

    static final String HEADER = "civilite;nom;prenom;codePostal;email;telephone;filiere;niveauEtude;campus;question;"
            + "lycee;campagne;departementEtablissement;villeEtablissement;typeDeContact;pays;connaissance;status;vuPar";

    @Test
    void theConversionMenuWritesOneQuotedLineAStudent() throws Exception {
        // Dupont's question holds a separator, quotes and a newline, and its expected cell is
        // "Bourses; ""alternance""\nou non ?", with the inner quotes doubled.
        launchWith(etudiant("Dupont", "Alice", "Bourses; \"alternance\"\nou non ?"), etudiant("Martin", "Bruno", ""));
        clickOn("Menu").clickOn("Conversion");
        assertEquals("La conversion des données est terminée", closeAlert());

        // The last nine cells, lycee to vuPar, are the same for both rows and end with CRLF.
        String tail = ";\"\";\"\";\"\";\"\";\"Lycéen ou étudiant\";\"FRANCE\";\"Forums Lycées\";\"1. Prospect\";\"\"\r\n";
        assertEquals(HEADER + "\r\n"
                + "\"Madame\";\"Dupont\";\"Alice\";\"64000\";\"Dupont@example.org\";\"\";\"S\";\"Terminale\";\"Pau\";"
                + "\"Bourses; \"\"alternance\"\"\nou non ?\"" + tail
                + "\"Madame\";\"Martin\";\"Bruno\";\"64000\";\"Martin@example.org\";\"\";\"S\";\"Terminale\";\"Pau\";\"\"" + tail,
                Files.readString(Path.of("etudiants.csv"), StandardCharsets.UTF_8));
    }
}
