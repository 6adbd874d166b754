// Stand-in for Minecraft's crop block: grown at age 7 of its age property.
package net.minecraft;

public class class_2302 extends class_2248 {
	public static final class_2769<Integer> field_10835 = new class_2769<>("age");

	public class_2302(String translationKey, class_1792 item, class_1792... drops) {
		super(translationKey, item, drops);
		defaultState = defaultState.method_11657(method_9824(), 0);
	}

	public boolean method_9825(class_2680 state) {return state.method_11654(method_9824()) >= 7;}

	public class_2769<Integer> method_9824() {return field_10835;}
}
