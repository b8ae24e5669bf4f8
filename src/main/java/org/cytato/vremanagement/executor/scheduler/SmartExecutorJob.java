package org.cytato.vremanagement.executor.scheduler;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * The {@link Job} that the scheduler launches; {@link SmartExecutorJobListener} reports each run's
 * end to {@link #finished(JobExecutionContext)}.
 */
public class SmartExecutorJob implements Job {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		System.out.println("Job " + context.getJobDetail().getKey() + " running");
	}

	/**
	 * Called once the run has ended, failed runs included.
	 */
	public void finished(JobExecutionContext context) {
		System.out.println("Job " + context.getJobDetail().getKey() + " finished in " + context.getJobRunTime() + " ms");
	}
}
