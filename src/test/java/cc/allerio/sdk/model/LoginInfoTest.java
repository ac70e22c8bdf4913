/*
 * Checks that LoginInfo's string form shows the account but not the password, so logging it never
 * prints the password.
 */
package cc.allerio.sdk.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginInfoTest {

    @Test
    public void toStringKeepsThePasswordOut() {
        LoginInfo info = new LoginInfo();
        info.setF_Account("keeper");
        info.setF_PassWord("s3cret");

        String text = info.toString();

        assertTrue(text.contains("F_Account='keeper'"));
        assertFalse(text.contains("s3cret"));
    }
}
