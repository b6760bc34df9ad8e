package unnamed

public object MathConstants : ConstantsBase() {

	/**
	 * Constants representing the mathematical constants for e or Euler's number.
	 */
	public const val E: Double = kotlin.math.E


	/**
	 * Constants representing the mathematical constants for Pi.
	 */
	public const val PI: Double = kotlin.math.PI
}
