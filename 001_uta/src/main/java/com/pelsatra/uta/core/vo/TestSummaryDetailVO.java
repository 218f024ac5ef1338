package com.pelsatra.uta.core.vo;

/**
 * One detail row under a TestSummaryVO node, kept in its details list.
 */
public class TestSummaryDetailVO {
}
