/*
 * Stand-in declaration for Gson's LinkedTreeMap as LinkedEntryIterator walks it: the header of its TreeNode list, its modification count and node removal; no job reaches it.
 */
package unnamed;

public abstract class OrderedTreeMap {
    public final TreeNode header = new TreeNode();
    public int modCount;

    public abstract void removeNode(TreeNode node, boolean unlink);
}
