/*
 * IntUnaryOperator standing in for three lambdas, each of which passes the int argument and the
 * captured list to CpBands' static helper f, g or e, chosen by the opcode.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

public final class j_2 implements IntUnaryOperator
{
	public final List b;
	// selects which captured operator body applyAsInt() runs
	public final int a;

	/**
	 * Accepts only an ArrayList, although the field stores it as a List.
	 */
	public j_2(final ArrayList list, int opcode)
	{
		this.a = opcode;
		this.b = list;
	}

	@Override
	public int applyAsInt(final int arg)
	{
		switch (this.a)
		{
			case 0:
				return CpBands.f(arg, this.b);
			case 1:
				return CpBands.g(arg, this.b);
			// Opcode 2 and any unmatched value call e.
			default:
				return CpBands.e(arg, this.b);
		}
	}
}
