/*
 * Checks that both product group lookups, the static one and the one on an instance, close the
 * product JSON file after reading it.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;

public class ProductFactoryTest {
	@Test
	public void productGroupLookupsLeaveNoFileOpen() throws Throwable {
		File product = new File("/c/insure/jsonPlan/productGroup/Coverage_Product_Group_ZZ99.json");
		// withFile skips the test if the file already exists, and deletes the file and any folders
		// it made once the test ends.
		STPOccupationConditionTest.withFile(product, "{\"distributionMode\":\"D1\",\"acct_product_group\":\"G1\","
				+ "\"acct_product_sub_group\":\"S1\",\"term\":\"Long\"}", () -> {
			assertEquals("2", ProductFactory.getProductACTGroup("ZZ99", "ZZ99")[4]);
			assertFalse("product file still open", isOpen(product));
			assertEquals("2", new ProductFactory().getProductACTGroupByBatch("ZZ99", "ZZ99")[4]);
			// The instance lookup is checked on its own because it may serve a second request from
			// a cache instead of opening the file again.
			assertFalse("product file still open after the cached lookup", isOpen(product));
		});
	}

	/**
	 * Looks through the process's open descriptors under /proc/self/fd, which exists only on
	 * Linux, for one whose link target is this path.
	 */
	private static boolean isOpen(File file) throws Exception {
		try (Stream<Path> fds = Files.list(new File("/proc/self/fd").toPath())) {
			return fds.anyMatch(fd -> {
				try {
					return Files.readSymbolicLink(fd).toString().equals(file.getPath());
				} catch (Exception e) {
					// A descriptor can close between listing and reading, or be unreadable, and
					// then it counts as no match.
					return false;
				}
			});
		}
	}
}
