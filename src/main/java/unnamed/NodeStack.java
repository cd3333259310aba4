/*
 * Builds a node tree bottom-up on a stack. pushMark records the depth where a node's children
 * start, and push adds finished nodes. closeMark pops everything above that depth into the node
 * and pushes the node itself. Saved marks nest in a second stack, so each pushMark needs one
 * closeMark or unwind.
 */
package unnamed;

import java.util.Stack;

public final class NodeStack {
	private Stack nodes;
	private Stack marks;
	private int depth;
	private int mark;

	public NodeStack() {
		this.nodes = new Stack();
		this.marks = new Stack();
		this.depth = 0;
		this.mark = 0;
	}
	
	public final Node first() {
		return (Node)this.nodes.elementAt(0);
	}

	public final void push(Node node) {
		this.nodes.push(node);
		this.depth++;
	}
	
	public final Node pop() {
		this.depth--;
		
		// Popping below the mark means the current scope is gone, so the enclosing mark is
		// restored.
		if (this.depth < this.mark) {
			this.mark = ((Integer)this.marks.pop()).intValue();
		}
		
		return (Node)this.nodes.pop();
	}
	
	private int pending() {
		return this.depth - this.mark;
	}
	
	public final void unwind() {
		while (this.depth > this.mark) {
			pop();
		}
		
		// The scope's nodes are dropped with no parent set, then the enclosing mark comes back.
		this.mark = ((Integer)this.marks.pop()).intValue();
	}
	
	public final void pushMark(Node node) {
		this.marks.push(new Integer(this.mark));
		this.mark = this.depth;
	}
	
	/**
	 * With attach set, every node above the mark becomes a child in push order: three pending are
	 * popped last first and inserted at 2, 1, 0.
	 */
	public final void closeMark(Node node, boolean attach) {
		if (attach) {
			int pending = pending();
			// The mark is restored before popping, so depth never falls below it and pop does not
			// take a second saved mark.
			this.mark = ((Integer)this.marks.pop()).intValue();
			
			while (pending-- > 0) {
				Node child = pop();
				child.setParent(node);
				node.insertChild(child, pending);
			}
	
			push(node);
		}
		else {
			this.mark = ((Integer)this.marks.pop()).intValue();
		}
	}
}
