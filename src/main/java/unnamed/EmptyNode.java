/*
 * Stands for the empty leaf of a comparator-ordered node tree: it has size zero, no key or value,
 * is never red, and its left, right and next nodes are itself. Inserting returns a new ValueNode
 * holding the pair, while removing or building a node from it returns the same empty node.
 */
package unnamed;

import java.util.Comparator;

public class EmptyNode<K, V> implements Node<K, V> {

    /**
     * This is a raw shared instance, and getInstance returns it for any K and V, which works
     * because the node stores nothing.
     */
    public static final EmptyNode INSTANCE = new EmptyNode();

    public static <K, V> EmptyNode<K, V> getInstance() {
        return INSTANCE;
    }

    public EmptyNode() {
    }

    @Override
    public Node<K, V> asEmpty() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public Node<K, V> insert(K key, V value, Comparator<K> comparator) {
        return new ValueNode<K, V>(key, value);
    }

    @Override
    public Node<K, V> createNode(K key, V value, Color color, Node<K, V> left, Node<K, V> right) {
        return this;
    }

    @Override
    public Node<K, V> remove(K key, Comparator<K> comparator) {
        return this;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public Node<K, V> getLeft() {
        return this;
    }

    @Override
    public Node<K, V> getRight() {
        return this;
    }

    @Override
    public Node<K, V> getNext() {
        return this;
    }

}
