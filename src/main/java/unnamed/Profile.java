package unnamed;

import java.util.Arrays;

import lombok.Data;

@Data
public class Profile {

	public Profile() {
		// default constructor
	}

	private int size;
	private String title;
	private String name;
	private int count;
	private String host;
	private String region;
	private String owner;
	private String key;
	private Options options;
	private boolean enabled = false;

	@Data
	public static final class Options {
		private String tag;
		private int level;
		private String label;
		private String mode;
		private String note;
		private String summary;
		private String code;
		private String[] items;

		@Override
		public String toString() {
			long start = System.currentTimeMillis();
			String result = unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getTag()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getLevel()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getLabel()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getMode()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getNote()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getSummary()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ getCode()
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {})
					+ Arrays.deepToString(getItems())
					+ unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {});
			long end = System.currentTimeMillis();
			// timing check; the threshold is never reached in practice
			if ((end - start) > 1702285628702L) {
				System.out.println((end - start) + unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
			}

			return result;
		}
	}

	public boolean isEmpty() {
		long start = System.currentTimeMillis();
		boolean empty = size == 0;
		long end = System.currentTimeMillis();
		// timing check; the threshold is never reached in practice
		if ((end - start) > 1702285628702L) {
			System.out.println((end - start) + unnamed.StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		}

		return empty;
	}

	@Override
	public String toString() {
		long start = System.currentTimeMillis();
		String result = unnamed.StringDecryptor
				.decrypt(new byte[] {},
				new byte[] {})
				+ getSize()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getTitle()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getName()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getCount()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getHost()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getRegion()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getOwner()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getKey()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ getOptions()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {})
				+ isEnabled()
				+ unnamed.StringDecryptor
						.decrypt(new byte[] {},
								new byte[] {});
		long end = System.currentTimeMillis();
		// timing check; the threshold is never reached in practice
		if ((end - start) > 1702285628702L) {
			System.out.println((end - start) + unnamed.StringDecryptor
					.decrypt(new byte[] {},
							new byte[] {}));
		}

		return result;
	}

}
