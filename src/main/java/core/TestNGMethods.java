package core;

import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeTest;

/**
 * Base TestNG hooks that web.TestNGMethods overrides and calls; they hold no shared work of their own.
 */
public class TestNGMethods {

    /**
     * alwaysRun makes the Before hooks run whatever groups are chosen, and the After hooks run
     * even after earlier failures or skips.
     */
    @BeforeTest(alwaysRun = true)
    public void setUpTest(ITestContext testContext) {
    }

    @AfterTest(alwaysRun = true)
    public void tearDownTest() {
    }

    @BeforeClass(alwaysRun = true)
    public void setUpClass() {
    }

    @AfterMethod(alwaysRun = true)
    public void tearDownMethod(ITestResult testResult) {
    }
}
