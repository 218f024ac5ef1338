package com.pelsatra.uta.core.vo.extension;

import com.pelsatra.uta.core.vo.TestdataVO;

/**
 * One output data node in the wrapper form, held by TestdataWrapper, TestmethodWrapper,
 * TestresultWrapper and TestoutputTree.
 */
public class TestoutputWrapper extends TestdataVO {
}
