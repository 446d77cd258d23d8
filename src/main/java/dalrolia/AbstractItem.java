/*
 * Abstract item that adds nothing and passes its id to BaseItem.
 */
package dalrolia;

public abstract class AbstractItem extends BaseItem {

    public AbstractItem(String itemId) {
            super(itemId);
    }
}
