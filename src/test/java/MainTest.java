/*
 * Tests run Main.main with a name and versions, then compare the text it writes to verdict.log and
 * affect.log in the working directory against expected strings.
 */
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.junit.Test;

// Runs in target/test-classes (see pom.xml), where compat_reports/libdemo/1.0_to_2.0 is copied.
public class MainTest {

    /**
     * The logs are read only after main returns, and the match is exact, so any trailing newline
     * would fail.
     */
    private static void assertLogs(String verdict, String affect, String... args) throws Exception {
        Main.main(args);
        assertEquals(verdict, Files.readString(Path.of("verdict.log")));
        assertEquals(affect, Files.readString(Path.of("affect.log")));
    }

    @Test
    public void summarisesBinaryThenSource() throws Exception {
        assertLogs("0 1", "12.5 0", "demo", "1.0", "2.0");
    }

    @Test
    public void noArgumentsWriteMinusOne() throws Exception {
        assertLogs("-1", "-1");
    }

    @Test
    public void missingReportWritesMinusOne() throws Exception {
        // No 2.0_to_3.0 report folder exists, so both logs must hold -1.
        assertLogs("-1", "-1", "demo", "2.0", "3.0");
    }

    @Test
    public void withoutBothVersionsReadsDefaultFolder() throws Exception {
        // Given one version, the 2.3_to_2.4 folder is expected to be read, so the 1.0_to_2.0
        // report is copied there and the same logs are expected.
        Path folder = Files.createDirectories(Path.of("compat_reports/libdemo/2.3_to_2.4"));
        Files.copy(Path.of("compat_reports/libdemo/1.0_to_2.0/compat_report.html"),
                folder.resolve("compat_report.html"), StandardCopyOption.REPLACE_EXISTING);
        assertLogs("0 1", "12.5 0", "demo", "1.0");
    }
}
