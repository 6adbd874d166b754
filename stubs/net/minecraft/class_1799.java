// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	public int count;
	public int damage;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {return item;}

	public boolean method_31574(class_1792 item) {return count > 0 && this.item == item;}

	public void method_7934(int amount) {count -= amount;}

	public class_1799 method_7972() {return new class_1799(item, count);}

	/**
	 * Only counts wear; Minecraft breaks the stack at maximum wear.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {damage += amount;}
}
