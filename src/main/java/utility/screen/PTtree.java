/*
 * A JTree over a DefaultTreeModel of string-labelled nodes, built for either an Mframe or an
 * Mdialog owner. Callers grow the tree by naming an existing node in setNode. A double-click or a
 * space key on a leaf that has a parent sends the leaf's text to the owner's doButton. The same
 * action records in myParent the text of the ancestor just below the root. Each constructor sets
 * exactly one of screen and dialog; the handlers use screen when it is non-null and dialog
 * otherwise.
 */
package utility.screen;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

public class PTtree extends JTree {

    /**
     * Exactly one of screen and dialog is set by each constructor; the other stays null.
     */
    Mframe screen = null;
    Mdialog dialog = null;
    /**
     * Shared by setNode and addNode: setNode leaves it on the matched node, and addNode appends to
     * whatever it points at.
     */
    DefaultMutableTreeNode tparent;
    DefaultMutableTreeNode[] tchild;
    DefaultTreeModel model;
    DefaultTreeCellRenderer renderer;
    DefaultMutableTreeNode root;
    /**
     * Left unchanged when the activated leaf sits directly under the root, because the climbing
     * loop body never runs in that case; it is null before any activation.
     */
    String myParent;
    /**
     * The path under the last mouse press; the space-key handler falls back to it when nothing is
     * selected.
     */
    TreePath selPath;
    int selRow;

    /**
     * A null rootData gives a root with no user object, whose text is then null.
     */
    public PTtree(Mframe mframe, String rootData) {
        screen = mframe;
        root = (rootData == null ? new DefaultMutableTreeNode() : new DefaultMutableTreeNode(rootData));
        model = new DefaultTreeModel(root);
        setModel(model);
        renderer = new DefaultTreeCellRenderer();
        renderer.setFont(M.getFont());
        setCellRenderer(renderer);
        addMouseListener(new mouseHandel());
        addKeyListener(new KeyHandler());
    }

    public PTtree(Mdialog mdialog, String rootData) {
        dialog = mdialog;
        root = (rootData == null ? new DefaultMutableTreeNode() : new DefaultMutableTreeNode(rootData));
        model = new DefaultTreeModel(root);
        setModel(model);
        renderer = new DefaultTreeCellRenderer();
        renderer.setFont(M.getFont());
        setCellRenderer(renderer);
        addMouseListener(new mouseHandel());
        addKeyListener(new KeyHandler());
    }

    public PTtree(Mdialog mdialog, String rootData, Font font) {
        dialog = mdialog;
        root = (rootData == null ? new DefaultMutableTreeNode() : new DefaultMutableTreeNode(rootData));
        model = new DefaultTreeModel(root);
        setModel(model);
        renderer = new DefaultTreeCellRenderer();
        renderer.setFont(font);
        setCellRenderer(renderer);
        addMouseListener(new mouseHandel());
        addKeyListener(new KeyHandler());
    }

    public PTtree(Mframe mframe, String rootData, Font font) {
        screen = mframe;
        root = (rootData == null ? new DefaultMutableTreeNode() : new DefaultMutableTreeNode(rootData));
        model = new DefaultTreeModel(root);
        setModel(model);
        renderer = new DefaultTreeCellRenderer();
        renderer.setFont(font);
        setCellRenderer(renderer);
        addMouseListener(new mouseHandel());
        addKeyListener(new KeyHandler());
    }

    public void setNode(String findParent, String[] newChildren) {

        // The name is wrapped in a throwaway node only to get its toString form. For a String this
        // is the string itself, and for null it is null, so Objects.equals can also match a root
        // built without data.
        DefaultMutableTreeNode parent = new DefaultMutableTreeNode(findParent);
        String targetParentName = parent.toString();
        // Walks the nodes in preorder from the root with getNextNode. Only the first node whose
        // text matches receives the children; if none matches, nothing is added.
        tparent = (DefaultMutableTreeNode) model.getRoot();
        while (tparent != null) {
            String parentName = tparent.toString();
            if (Objects.equals(parentName, targetParentName)) {
                tparent.getUserObject();
                addNode(newChildren);
                break;
            }
            tparent = tparent.getNextNode();
        }
    }

    /**
     * Appends one node per string to tparent, so it must be called only after tparent has been set
     * to the target.
     */
    private void addNode(String[] roles) {
        tchild = new DefaultMutableTreeNode[roles.length];
        for (int i = 0; i < roles.length; i++) {
            tchild[i] = new DefaultMutableTreeNode(roles[i]);
            tparent.add(tchild[i]);
            // The model is reloaded after each single child is added, not once at the end.
            model.reload();
        }
    }

    public void setLeafIcon(Icon icon) {
        renderer.setLeafIcon(icon);
    }

    public void setClosedIcon(Icon icon) {
        renderer.setClosedIcon(icon);
    }

    public void setOpenIcon(Icon icon) {
        renderer.setOpenIcon(icon);
    }

    class mouseHandel extends MouseAdapter {

        public void mousePressed(MouseEvent mouseEvent) {
            selRow = getRowForLocation(mouseEvent.getX(), mouseEvent.getY());
            selPath = getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
            // This may be null when nothing is selected; it is used only for a double-click on a
            // row.
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) getLastSelectedPathComponent();
            if (selRow != -1) {
                // A single press only records selRow and selPath; only a double-click activates a
                // leaf.
                if (mouseEvent.getClickCount() == 2) {
                    if (currentNode.isLeaf() && currentNode.getParent() != null) {
                        TreeNode getParent = currentNode.getParent();
                        // Climbs until it reaches a node whose text equals the root's text, so
                        // myParent ends as the ancestor directly under the root. For example, with
                        // Menu > Sales > Daily > Report, a double-click on Report sets myParent to
                        // "Daily" and then to "Sales". Because the match is by text, an ancestor
                        // labelled like the root stops the climb early.
                        boolean root0 = Objects.equals(getParent.toString(), root.toString());
                        while (!root0) {
                            myParent = getParent.toString();
                            getParent = getParent.getParent();
                            root0 = Objects.equals(getParent.toString(), root.toString());
                        }
                        if (screen == null) {
                            dialog.doButton(currentNode.toString());
                        } else {
                            screen.doButton(currentNode.toString());
                        }
                    }
                }
            } else {
                // A press outside any row clears both the selection and selPath, so a later space
                // press does nothing until a row is chosen again.
                setSelectionPath(null);
                selPath = null;
            }
        }
    }

    /**
     * Returns the value from the most recent leaf activation.
     */
    public String myParent() {
        return myParent;
    }

    // KeyListener for Space bar OK
    private class KeyHandler extends KeyAdapter {

        /**
         * Prefers the current selection and falls back to the last mouse-pressed path. It then
         * applies the same leaf test and ancestor climb as a double-click.
         */
        public void keyPressed(KeyEvent keyEvent) {
            keyEvent.getKeyCode();
            if (keyEvent.getKeyChar() == ' ') {
                TreePath selPathx = PTtree.this.getSelectionPath();
                DefaultMutableTreeNode currentNode;
                if (selPathx != null) {
                    currentNode = (DefaultMutableTreeNode) selPathx.getLastPathComponent();
                } else if (selPath == null) {
                    return;
                } else {
                    currentNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                }
                if (currentNode == null)
                    return;
                if (currentNode.isLeaf() && currentNode.getParent() != null) {
                    TreeNode getParent = currentNode.getParent();
                    boolean root0 = Objects.equals(getParent.toString(), root.toString());
                    while (!root0) {
                        myParent = getParent.toString();
                        getParent = getParent.getParent();
                        root0 = Objects.equals(getParent.toString(), root.toString());
                    }
                    if (screen == null) {
                        dialog.doButton(currentNode.toString());
                    } else {
                        screen.doButton(currentNode.toString());
                    }
                }
            }
        }

        public void keyTyped(KeyEvent keyEvent) {
        }

        public void keyReleased(KeyEvent keyEvent) {
        }
    }
}
