/*
 * Round-trips students and campaign information through FileManager in a temporary folder, without
 * starting the application. The first test checks that set fields, accented text and the defaults
 * of unset fields come back from the XML. The second covers an empty student list in both XML and
 * CSV.
 */
package App;

import App.Model.Etudiant;
import App.Model.Information;
import App.Tools.FileManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileManagerTest {

    private final FileManager fileManager = new FileManager();

    /**
     * JUnit gives each test a fresh directory, so the working directory's files are never touched
     * here.
     */
    @TempDir
    Path folder;

    @Test
    void studentsAndInformationAreReadBackWithTheDefaultFields() throws Exception {
        Etudiant etudiant = new Etudiant();
        etudiant.setNom("Dupont");
        etudiant.setQuestion("Où est le campus ?");
        etudiant.setLycee("Lycée Louis Barthou");
        etudiant.setStatus("2. Candidat");
        File file = folder.resolve("etudiants.xml").toFile();
        fileManager.saveEtudiantData(file, List.of(etudiant, new Etudiant("Monsieur", "Martin", "Bruno", null,
                "40100", "b@example.org", "06", "STI2D", "Seconde", "Cergy", "")));

        List<Etudiant> read = fileManager.loadEtudiantData(file);
        assertEquals(2, read.size());
        assertEquals("Dupont", read.get(0).getNom());
        assertEquals("Où est le campus ?", read.get(0).getQuestion());
        assertEquals("Lycée Louis Barthou", read.get(0).getLycee());
        assertEquals("2. Candidat", read.get(0).getStatus());
        Etudiant martin = read.get(1);
        // The null fourth argument and the empty question are not compared; the nine other
        // constructor arguments come back in order.
        assertEquals(List.of("Monsieur", "Martin", "Bruno", "40100", "b@example.org", "06", "STI2D", "Seconde", "Cergy"),
                List.of(martin.getCivilite(), martin.getNom(), martin.getPrenom(), martin.getCodePostal(),
                        martin.getEmail(), martin.getTelephone(), martin.getFiliere(), martin.getNiveauEtude(),
                        martin.getCampus()));
        // These four fields were never passed to the constructor, so the values read back are the
        // defaults it gives. Dupont's "2. Candidat" shows that a value that is set replaces the
        // default.
        assertEquals(List.of("Lycéen ou étudiant", "FRANCE", "Forums Lycées", "1. Prospect"),
                List.of(martin.getTypeDeContact(), martin.getPays(), martin.getConnaissance(), martin.getStatus()));

        Information information = new Information();
        information.setLycee("Lycée Louis Barthou");
        information.setCampagne("2026");
        information.setDepartementEtablissement("64");
        information.setVilleEtablissement("Pau");
        information.setVuPar("Marie");
        File informationFile = folder.resolve("information.xml").toFile();
        fileManager.saveInformation(informationFile, information);
        // The root element comes from the "information" QName that saveInformation wraps around
        // the object.
        assertTrue(Files.readString(informationFile.toPath()).contains("<information>"));
        Information back = fileManager.loadInformation(informationFile);
        assertEquals(List.of("Lycée Louis Barthou", "2026", "64", "Pau", "Marie"), List.of(back.getLycee(),
                back.getCampagne(), back.getDepartementEtablissement(), back.getVilleEtablissement(), back.getVuPar()));
    }

    @Test
    void noStudentIsReadBackAsAnEmptyListAndExportedAsTheHeaderAlone() throws Exception {
        File file = folder.resolve("etudiants.xml").toFile();
        fileManager.saveEtudiantData(file, List.of());
        // An empty list is written with no etudiant element and read back as null, which
        // loadEtudiantData turns into an empty list.
        assertEquals(List.of(), fileManager.loadEtudiantData(file));

        File csv = folder.resolve("etudiants.csv").toFile();
        fileManager.saveEtudiantCsv(csv, List.of());
        // The CSV holds only the header, and its CRLF ending gives no extra empty line.
        assertEquals(List.of(ConversionTest.HEADER), Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8));
    }
}
