package com.pelsatra.uta.core.vo.quality;

/**
 * One test case entry in the testcases list of QualityIndexTargetMethod.
 */
public class QualityIndexTestcase {
}
