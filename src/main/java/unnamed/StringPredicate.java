package unnamed;

/**
 * 对字符串进行判断的接口
 */
public interface StringPredicate {

	/**
	 * 判断字符串
	 *
	 * @param key 需要判断的字符串
	 * @return 判断结果
	 */
	public boolean test(String key);
}
