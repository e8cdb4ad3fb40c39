package core.reports;

import org.testng.Assert;
import org.testng.Reporter;

/**
 * Writes each step into TestNG's report under the running test method, and onto the console.
 */
public class TestReporter {

    public static void pass(String message, String screenshot) {
        // The true also echoes the line to standard output.
        Reporter.log("PASS: " + message + " Screenshot: " + screenshot, true);
    }

    /**
     * Logs the failure; with stopTest the running test fails with the message.
     */
    public static void fail(String message, boolean stopTest) {
        Reporter.log("FAIL: " + message, true);
        if (stopTest) {
            // Assert.fail throws AssertionError, so nothing after a stopping call runs.
            Assert.fail(message);
        }
    }
}
