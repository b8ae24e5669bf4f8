/*
 * Runs SmartExecutorJob once on a real Quartz scheduler with SmartExecutorJobListener attached,
 * and checks that the listener's output on System.out reports the job as finished.
 */
package org.cytato.vremanagement.executor.scheduler;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Test;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

public class SmartExecutorJobListenerTest {

	@Test
	public void aScheduledRunReachesFinished() throws Exception {
		Properties properties = new Properties();
		// A separate instance name keeps this scheduler apart from others in the factory's
		// repository, and one worker thread is enough for one job.
		properties.setProperty("org.quartz.scheduler.instanceName", "listener-test");
		properties.setProperty("org.quartz.threadPool.threadCount", "1");
		Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
		scheduler.getListenerManager().addJobListener(new SmartExecutorJobListener());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream saved = System.out;
		// Autoflush makes printed lines reach the buffer that the loop polls.
		System.setOut(new PrintStream(out, true));
		try {
			scheduler.scheduleJob(JobBuilder.newJob(SmartExecutorJob.class).withIdentity("tested").build(), TriggerBuilder.newTrigger().startNow().build());
			scheduler.start();
			// Polls at most 100 times, 50 ms apart (about five seconds), then asserts regardless.
			for (int i = 0; i < 100 && !out.toString().contains("finished"); i++)
				Thread.sleep(50);
		} finally {
			// Waits for the running job before System.out is restored, so late output is still
			// captured.
			scheduler.shutdown(true);
			System.setOut(saved);
		}
		// The job was given only a name, so Quartz puts it in group DEFAULT.
		assertTrue(out.toString(), out.toString().contains("Job DEFAULT.tested finished in "));
	}
}
