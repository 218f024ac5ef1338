package com.pelsatra.uta.core.vo.extension;

import com.pelsatra.uta.core.vo.TestdataVO;

/**
 * One input data node in the wrapper form, held by TestdataWrapper, TestmethodWrapper,
 * TestresultWrapper and TestinputTree.
 */
public class TestinputWrapper extends TestdataVO {
}
