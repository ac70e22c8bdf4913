/*
 * Empty serializable type used as the reply type when the reply body is ignored.
 */
package cc.allerio.sdk.net.retrofit.convert;

import java.io.Serializable;

public class NoBodyEntity implements Serializable {
}
