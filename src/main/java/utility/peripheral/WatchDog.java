/*
 * A thread whose run sleeps 96 seconds and then ends; interruption ends it early.
 */
package utility.peripheral;

	class WatchDog extends Thread {
		public void run() {
			try {
				sleep(96000);
			}
			catch (InterruptedException e) {
				// interrupted: stop waiting
			}
		}
	}
