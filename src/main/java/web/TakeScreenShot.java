package web;

import core.reports.TestReporter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.testng.ITestResult;

/**
 * Saves PNGs of the current page under target/screenshots/.
 */
public class TakeScreenShot {

    /**
     * Saves a new screenshot and returns its path.
     */
    public static String captureScreenshotOnStep() {
        // nanoTime gives each step its own file name, e.g. target/screenshots/step-123456789.png.
        return captureScreenshot("step-" + System.nanoTime());
    }

    /**
     * Only for a failed method: saves a screenshot named after it and reports its path.
     */
    public static void captureScreenshotOnFail(ITestResult testResult) {
        // Passed and skipped methods leave no file. With false, only a log line is added.
        if (testResult.getStatus() == ITestResult.FAILURE) {
            TestReporter.fail("Screenshot of the failed method: " + captureScreenshot(testResult.getName()), false);
        }
    }

    private static String captureScreenshot(String name) {
        // Failure files are named after the method, so a rerun of the same failed method
        // overwrites its file.
        Path file = Paths.get("target", "screenshots", name + ".png");
        try {
            Files.createDirectories(file.getParent());
            // The cast needs webDriver set up. A driver that does not implement TakesScreenshot
            // throws ClassCastException.
            Files.write(file, ((TakesScreenshot) WebDriverSettings.webDriver).getScreenshotAs(OutputType.BYTES));
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return file.toString();
    }
}
