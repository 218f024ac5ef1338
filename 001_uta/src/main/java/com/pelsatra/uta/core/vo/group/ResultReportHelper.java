/*
 * Extracts report text from test results. It looks up an executed output value by item name,
 * renders inputs and outputs as strings through LaunchUtil, and picks one matching line from a
 * multi-line comment. An empty string means nothing was found.
 */
package com.pelsatra.uta.core.vo.group;

import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestresultVO;

import java.util.Iterator;
import java.util.List;

public class ResultReportHelper {
    public static final int EXPECTED = 0;
    public static final int EXECUTED = 1;

    public String testFinder(String test) {
        return test;
    }

    /**
     * Joins the two strings with no separator; String.valueOf turns a null test into the text
     * null, so testFinder(null, "x") gives "nullx".
     */
    public String testFinder(String test, String suffix) {
        return String.valueOf(test) + suffix;
    }

    public String findValue(TestresultVO resultvo, String findItem) {
        String returnStr = "";
        if (resultvo == null) {
            return returnStr;
        }
        TestdataVO outputvo = resultvo.getExecuted();
        if (outputvo == null) {
            return returnStr;
        }
        // The root of the executed tree is checked first; only if its name differs are the
        // children searched.
        if (findItem.equals(outputvo.getItemEngName())) {
            return outputvo.getValue();
        }
        return findValue(outputvo.getChildren(), findItem);
    }

    /**
     * Searches depth first, checking each node before its subtree. A direct match returns its
     * value even if that value is empty. A match found deeper that has an empty value looks the
     * same as no match, so the search moves on to later siblings.
     */
    private String findValue(List<TestdataVO> outputs, String findItem) {
        String returnStr = "";
        Iterator<TestdataVO> it = outputs.iterator();
        while (it.hasNext()) {
            TestdataVO output = it.next();
            if (output.getItemEngName().equals(findItem)) {
                return output.getValue();
            }
            String findValue = findValue(output.getChildren(), findItem);
            returnStr = findValue;
            if (!"".equals(findValue)) {
                return returnStr;
            }
        }
        return returnStr;
    }

    public String getTestInput(TestresultVO resultvo, String fwType, boolean onlyBody) {
        return getTestInput(resultvo.getTestdata(), fwType, onlyBody);
    }

    public String getTestInput(List<TestdataVO> inputs, String fwType, boolean onlyBody) {
        return LaunchUtil.getTestdataListToString(inputs, fwType, onlyBody);
    }

    public String getTestOutput(TestresultVO resultvo, String fwType, boolean onlyBody, int type) {
        String returnStr = "";
        TestdataVO output = null;
        // Only EXECUTED selects the executed tree; EXPECTED and any other number fall through to
        // the expected tree.
        if (type == EXECUTED) {
            output = resultvo.getExecuted();
        } else {
            output = resultvo.getExpected();
        }
        if (output == null) {
            return returnStr;
        }
        // Only the children are rendered, so a root with no children gives an empty string even if
        // the root holds a value of its own.
        if (output.getChildren() == null || output.getChildren().isEmpty()) {
            return returnStr;
        }
        return getTestOutput(output.getChildren(), fwType, onlyBody);
    }

    public String getTestOutput(List<TestdataVO> outputs, String fwType, boolean onlyBody) {
        return LaunchUtil.getTestoutputListToString(outputs, fwType, onlyBody);
    }

    /**
     * Returns the first line that contains findKey, with the key left in place; a null or empty
     * comment, or no matching line, gives an empty string.
     */
    public String getComment(String comment, String findKey) {
        if (comment != null && !"".equals(comment)) {
            String[] lines = comment.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String lineComment = lines[i];
                if (lineComment.contains(findKey)) {
                    return lineComment;
                }
            }
            return "";
        }
        return "";
    }
}
