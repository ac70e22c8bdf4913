/*
 * Lazily creates one shared instance on the first getInstance call and reuses it afterwards; the
 * operation only prints its own name.
 */
package cc.allerio.sdk.tag;

public class TagManagerImpl implements TagManager {
    private static TagManagerImpl instance;

    private TagManagerImpl() {
    }

    public static TagManagerImpl getInstance() {
        if (instance == null) {
            instance = new TagManagerImpl();
        }
        return instance;
    }

    @Override
    public void getTagInfoDetail() {
        System.out.println("getTagInfoDetail");
    }
}
