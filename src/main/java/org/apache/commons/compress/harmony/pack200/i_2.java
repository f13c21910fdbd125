/*
 * IntFunction standing in for three lambdas. Each combines a captured string array, a captured
 * object and the int argument into a result through a static helper chosen by the opcode.
 */
package org.apache.commons.compress.harmony.pack200;

import java.io.Serializable;
import java.util.function.IntFunction;

import org.apache.commons.lang3.StringUtils;

public final class i_2 implements IntFunction
{
	/**
	 * Captured object whose expected type depends on the opcode: ClassBands for 0, an int array
	 * for 1, or a String otherwise.
	 */
	public final Object c;
	public final String[] b;
	// selects which captured function body apply() runs
	public final int a;

	/**
	 * This constructor always sets opcode 0, pairing the strings with a ClassBands owner.
	 */
	public i_2(final ClassBands owner, final String[] strings)
	{
		this.a = 0;
		this.c = owner;
		this.b = strings;
	}

	/**
	 * General constructor: opcode 1 expects an int array as obj and any other value expects a
	 * String, and neither is checked before the casts in apply.
	 */
	public i_2(final String[] strings, final Serializable obj, int opcode)
	{
		this.a = opcode;
		this.b = strings;
		this.c = obj;
	}

	@Override
	public Object apply(final int arg)
	{
		switch (this.a)
		{
			case 0:
				final ClassBands classBands = (ClassBands) this.c;
				return ClassBands.e(classBands, this.b, arg);
			case 1:
				final String[] string = this.b;
				final int[] ints = (int[]) this.c;
				return org.apache.commons.compress.harmony.unpack200.BandSet.a(arg, string, ints);
			default:
				final String s = (String) this.c;
				return StringUtils.b(this.b, s, arg);
		}
	}
}
