/*
 * A single IntConsumer class standing in for four int-accepting lambdas. The constructor captures
 * a receiver and an opcode, and accept casts the receiver as its case requires and hands it the
 * int.
 */
package org.apache.commons.compress.harmony.pack200;

import com.zaxxer.sparsebits.n_2;

import java.util.BitSet;
import java.util.function.IntConsumer;

public final class e_2 implements IntConsumer
{
	// selects which captured consumer body accept() runs
	public final int a;
	/**
	 * Receiver of every accepted int; its runtime type must match the case that a selects.
	 */
	public final Object b;

	public e_2(Object target, int opcode)
	{
		this.a = opcode;
		this.b = target;
	}

	@Override
	public void accept(final int arg)
	{
		switch (a)
		{
			case 0:
				final IntList intList = (IntList) this.b;
				intList.add(arg);
				return;
			case 1:
				final SegmentHeader segmentHeader = (SegmentHeader) this.b;
				segmentHeader.appendBandCodingSpecifier(arg);
				return;
			case 2:
				final n_2 target = (n_2) this.b;
				target.i(arg);
				return;
			// Covers opcode 3 and any value beyond 0 to 2; for example, arg 5 sets bit 5, while a
			// negative arg makes BitSet.set throw IndexOutOfBoundsException.
			default:
				final BitSet bitSet = (BitSet) this.b;
				bitSet.set(arg);
		}
	}
}
