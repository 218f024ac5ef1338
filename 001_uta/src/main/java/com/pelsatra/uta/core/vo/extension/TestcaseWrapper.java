package com.pelsatra.uta.core.vo.extension;

import com.pelsatra.uta.core.vo.TestcaseVO;

/**
 * TestcaseVO in the wrapper form. TestcaseVO.cloneWrapper fills it, and Testinformation and
 * TestmethodWrapper hold it.
 */
public class TestcaseWrapper extends TestcaseVO {
}
