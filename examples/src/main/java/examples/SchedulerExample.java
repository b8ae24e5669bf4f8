/*
 * Configures a one-thread Quartz scheduler with an in-memory job store and attaches the listener
 * before starting, so that it sees every run. It then schedules one job on a trigger that fires
 * twice, polls until that trigger is gone, and shuts down.
 */
package examples;

import java.util.Properties;

import org.cytato.vremanagement.executor.scheduler.SmartExecutorJob;
import org.cytato.vremanagement.executor.scheduler.SmartExecutorJobListener;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Does the launching scheduler's part: starts Quartz with an in-memory store, registers
 * SmartExecutorJobListener, runs a SmartExecutorJob twice and shuts down.
 */
public class SchedulerExample {

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		// A single worker thread means the two runs never overlap.
		properties.setProperty("org.quartz.threadPool.threadCount", "1");
		properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
		Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
		scheduler.getListenerManager().addJobListener(new SmartExecutorJobListener());
		// withRepeatCount(1) adds one repeat after the first firing, so the job runs at about 0 ms
		// and again at about 500 ms.
		Trigger trigger = TriggerBuilder.newTrigger().startNow()
				.withSchedule(SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(500).withRepeatCount(1)).build();
		scheduler.scheduleJob(JobBuilder.newJob(SmartExecutorJob.class).withIdentity("example").build(), trigger);
		scheduler.start();
		// Quartz removes a trigger once it has no firings left, so this poll, checking every 100
		// ms, ends after the second firing.
		while (scheduler.checkExists(trigger.getKey()))
			Thread.sleep(100);
		// Passing true makes shutdown wait for a job that is still executing.
		scheduler.shutdown(true);
	}
}
