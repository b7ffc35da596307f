// Stand-in for Mojang's DataFixerUpper Either: a value that is one of two types.
package com.mojang.datafixers.util;

import java.util.function.Function;

public final class Either<L, R> {
	private final L left;
	private final R right;

	private Either(L left, R right) {
		this.left = left;
		this.right = right;
	}

	public static <L, R> Either<L, R> left(L value) {
		return new Either<>(value, null);
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Either<>(null, value);
	}

	public <T> T map(Function<? super L, ? extends T> ifLeft, Function<? super R, ? extends T> ifRight) {
		// A right holding null goes to ifLeft here, whereas DataFixerUpper's Either remembers
		// which side it was built as.
		return right == null ? ifLeft.apply(left) : ifRight.apply(right);
	}
}
