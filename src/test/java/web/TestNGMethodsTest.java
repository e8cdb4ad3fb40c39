/*
 * Each test runs AnnotatedTestClass through a fresh TestNG suite built in code, passing suite
 * parameters as a user's suite file would. It then checks the collected results, or the static
 * WebDriverSettings fields the run leaves behind, right after its own run.
 */
package web;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.testng.Assert;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.annotations.Test;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;
import org.testng.xml.XmlTest;

/**
 * Runs suites built in code, with the parameters a user's suite file gives, and reads the results.
 */
public class TestNGMethodsTest {

    private static TestListenerAdapter runSuite(Map<String, String> parameters) {
        XmlSuite suite = new XmlSuite();
        suite.setName("Built");
        suite.setParameters(parameters);
        XmlTest test = new XmlTest(suite);
        test.setName("Built");
        test.setXmlClasses(List.of(new XmlClass(AnnotatedTestClass.class)));
        // Passing false leaves out TestNG's default listeners, so the adapter added below is the
        // only thing collecting results.
        TestNG testNG = new TestNG(false);
        testNG.setXmlSuites(List.of(suite));
        TestListenerAdapter results = new TestListenerAdapter();
        testNG.addListener(results);
        testNG.run();
        return results;
    }

    @Test
    public void chromeStartsByDefaultAndClosesAfterTheTest() {
        TestListenerAdapter results = runSuite(Map.of());
        Assert.assertEquals(results.getPassedTests().size(), 1);
        Assert.assertNull(WebDriverSettings.webDriver);
    }

    @Test
    public void theBrowserNameIgnoresCaseAndAnUnknownOneFailsTheSetUp() {
        Assert.assertEquals(runSuite(Map.of("browser", "Chrome")).getPassedTests().size(), 1);
        // An unknown browser fails a configuration method rather than a test, so its error is read
        // from the configuration failures.
        Throwable failure = runSuite(Map.of("browser", "opera")).getConfigurationFailures().get(0).getThrowable();
        Assert.assertTrue(failure.getMessage().contains("opera"), failure.getMessage());
    }

    @Test
    public void theAnnotationFillsTheBaseUrlOnlyWhenTheSuiteGivesNone() {
        // The static baseUrl keeps the value of the latest run, so each assertion must follow its
        // own run.
        runSuite(Map.of());
        Assert.assertEquals(WebDriverSettings.baseUrl, "annotated/");
        runSuite(Map.of("baseUrl", "suite/"));
        Assert.assertEquals(WebDriverSettings.baseUrl, "suite/");
    }

    @Test
    public void aFailedMethodLeavesAScreenshotAndAPassingOneNone() throws IOException {
        // Deleting first keeps files left by an earlier run from passing the checks.
        Files.deleteIfExists(Paths.get("target/screenshots/fails.png"));
        Files.deleteIfExists(Paths.get("target/screenshots/passes.png"));
        runSuite(Map.of());
        Assert.assertTrue(Files.exists(Paths.get("target/screenshots/fails.png")));
        Assert.assertFalse(Files.exists(Paths.get("target/screenshots/passes.png")));
    }
}
