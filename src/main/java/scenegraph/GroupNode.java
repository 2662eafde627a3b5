package scenegraph;

import java.util.ArrayList;

import pool.PoolState;

/**
 * Node of the scene graph that holds child nodes, which may be leaves
 * or further {@link GroupNode}s.
 **/

public class GroupNode extends SceneNode
	{
		/// List of node's children, leaves and further {@link GroupNode}s
		protected ArrayList<SceneNode> children = new ArrayList<>();

		/**
		 * Updates this node, then measures each child with this node's size
		 * and updates it.
		 */
		@Override public void update() {
			// The node's own update runs first so getWidth and getHeight below give its fresh size
			// to each child.
			super.update();

			// Guards only the update pass; measure, accept and the other methods use children
			// without this check.
			if(children == null) return;

			for(int i = 0, size = children.size(); i < size; i++) {
				SceneNode child = children.get(i);
				child.measure(getWidth(), getHeight());

				// GroupRoot children are measured but not updated here
				if (!(child instanceof GroupRoot)) child.update();
			}
		}

	/**
	 * Adds child node and makes this node its parent
	 */
	public void addChild(SceneNode child) {
		// The child is added before the old parent lets go, so removeChild on the old parent must
		// not touch this list.
		children.add(child);

		//If child already has a parent, it is removed from that parent
		if (child.getParent() != null)
			((GroupNode)child.getParent()).removeChild(child);

		// Set last, because removeChild on the old parent sets the child's parent to null.
		child.setParent(this);
	}

	/**
	 * Returns the outermost {@link GroupRoot} among this node and its ancestors, or null
	 */
	public GroupRoot findTopmostGroup() {
		GroupRoot topmost = null;
		SceneNode current = this.getParent();

		// A GroupRoot counts itself, so a root with no GroupRoot above it returns itself.
		if (this instanceof GroupRoot)
			topmost = (GroupRoot)this;

		// Keeps walking to the end, so the last GroupRoot seen, the one furthest out, wins.
		while (current != null) {
			SceneNode parent = current.getParent();

			if (current instanceof GroupRoot)
				topmost = (GroupRoot)current;

			current = parent;
		}

		return topmost;
	}

	/**
	 * Updates this node and recursively refreshes all child {@link GroupNode}s
	 */
	public void refreshTree() {
		// update already updates every child except GroupRoots, so a GroupNode child is updated
		// twice on this pass.
		update();

		if(children == null) return;

		for(int i = 0, size = children.size(); i < size; i++) {
			SceneNode next = children.get(i);
			if (next instanceof GroupNode) {
				((GroupNode) next).refreshTree();
			}
		}
	}

	/**
	 * Removes child and clears its parent
	 */
	public void removeChild(SceneNode child) {
		children.remove(child);
		child.setParent(null);
	}

	/** Removes all children of this node, but without resetting any states */
	public void clearChildren() {
		children.clear();
	}

	/**
	 * Removes all children, then resets this node
	 */
	@Override public void reset() {
		// Children are dropped before the base reset and keep their parent link, as clearChildren
		// does.
		children.clear();

		super.reset();

	}

	/**
	 * Passes the visitor to this node and then to every child
	 *
	 * @param visitor state shared by the nodes
	 */
	@Override public void accept(final PoolState visitor) {
		// This node first, then its children in list order, depth first.
		super.accept(visitor);

		for (int i = 0, end = children.size(); i < end; i++) {
			children.get(i).accept(visitor);
		}
	}

	@Override public void measure(int widthSpec, int heightSpec) {
		super.measure(widthSpec, heightSpec);

		//measure children with this node's measured size
		for (int i = 0, size = children.size(); i < size; i++) {
			SceneNode child = children.get(i);
			// Uses the measured size just set by super.measure, while update passes getWidth and
			// getHeight.
			child.measure(getMeasuredWidth(), getMeasuredHeight());
		}
	}

}
