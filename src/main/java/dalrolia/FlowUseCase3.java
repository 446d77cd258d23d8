/*
 * Types a function from Params to a Flow of FlowResult values over Data and Error.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.flow.FlowResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface FlowUseCase3<Params, Data, Error> extends Function1<Params, Flow<? extends FlowResult<Data, Error>>> {
}
