package core.annotations;

import org.testng.Reporter;

/**
 * Reads the ClassAttributes of the test class whose method is running now.
 */
public class AnnotationsHandler {

    /**
     * The locators file of the running test's class, or null when it names none.
     */
    public static String getTestLocatorsFile() {
        // This needs a current test result on this thread. getRealClass is the concrete test
        // class, so the running subclass's own annotation is the one read.
        ClassAttributes classAttributes = Reporter.getCurrentTestResult().getTestClass().getRealClass()
                .getAnnotation(ClassAttributes.class);
        // The empty default counts as no file.
        return classAttributes == null || classAttributes.locatorsFile().isEmpty() ? null : classAttributes.locatorsFile();
    }
}
