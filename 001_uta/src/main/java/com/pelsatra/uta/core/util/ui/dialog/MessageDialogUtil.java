package com.pelsatra.uta.core.util.ui.dialog;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * <pre>
 * 테스트 도구(Eclipse) 의 메시지 대화상자
 * </pre>
 */
public class MessageDialogUtil {

	/**
	 * JFace 오류 대화상자를 UI 스레드에서 띄운다.
	 * 
	 * @param title <code>String</code>
	 * @param message <code>String</code>
	 */
	public static void openError(final String title, final String message) {
		final Display display = Display.getDefault();
		display.syncExec(() -> MessageDialog.openError(display.getActiveShell(), title, message));
	}
}
