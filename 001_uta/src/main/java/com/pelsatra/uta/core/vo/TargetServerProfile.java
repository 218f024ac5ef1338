package com.pelsatra.uta.core.vo;

/**
 * One target server entry of TargetServerList, written as a <server> element.
 */
public class TargetServerProfile {
}
