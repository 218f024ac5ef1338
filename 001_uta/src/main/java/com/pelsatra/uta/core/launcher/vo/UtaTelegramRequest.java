/*
 * Lets a UtaRequest be passed where an ITelegramData is expected, adding no members.
 */
package com.pelsatra.uta.core.launcher.vo;

import devonboot.enterprise.ext.telegram.model.ITelegramData;

public class UtaTelegramRequest extends UtaRequest  implements ITelegramData{

}
