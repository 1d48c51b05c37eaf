package wiki.algorithm.algorithms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Security part 2 (HybridEncoding, DiffieHellman, MAC, DigitalSignature, DigitalCertification),
 * study mode, through SecurityStudyTest.runStudy: every step, Back and step again after each,
 * the read mark at the end, then Reset.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityStudyPart2Test {

    @Test
    public void hybridEncodingStudy() {
        SecurityStudyTest.runStudy("HybridEncoding");
    }

    @Test
    public void diffieHellmanStudy() {
        SecurityStudyTest.runStudy("DiffieHellman");
    }

    @Test
    public void macStudy() {
        SecurityStudyTest.runStudy("MAC");
    }

    @Test
    public void digitalSignatureStudy() {
        SecurityStudyTest.runStudy("DigitalSignature");
    }

    @Test
    public void digitalCertificationStudy() {
        SecurityStudyTest.runStudy("DigitalCertification");
    }
}
