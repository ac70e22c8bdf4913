/*
 * Declares one no-argument operation, implemented by the singleton TagManagerImpl.
 */
package cc.allerio.sdk.tag;

public interface TagManager {
    void getTagInfoDetail();
}
