/*
 * Stand-in API server routes (see ApiServer): Mine-area paths only screens that nothing starts
 * use. The user's prepayment records and the rail waybills of one contract.
 * Tables: prepayments (userId, recordType 1 income / 2 expenditure, recordAmount, recordState
 * 1 trading / 2 done / 3 cancelled, recordDesc, createTime), contractDesireds (conId, desiredId,
 * desiredRemark: the waybills shipped under a contract; desireds is LogisticsRoutes' table).
 */
package apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.page;
import static apistub.ApiServer.text;
import static apistub.MineRoutes.param;

final class OrphanMineRoutes {

    static void register(ApiServer api) {
        Store db = api.store();

        // 56 getPrePaymentRecord?pageNum&pageSize&type(1 income / 2 expenditure) ->
        // RecordAndExpendBean list, newest first
        api.on("GET", "/user/getPrePaymentRecord", req -> {
            JsonObject user = req.requireUser();
            String type = param(req, "type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.Fail("500", "参数type错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : db.where("prepayments", "userId", text(user, "id"))) {
                if (type.equals(text(r, "recordType"))) {
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
            return page(rows, req);
        });

        // 85 getDesiredList?id (contract) -> LogisticsTabBean list: the contract's waybills
        // (desiredId, tab title desiredRemark), for the contract's buyer.
        api.on("GET", "/contractInfo/getDesiredList", req -> {
            JsonObject user = req.requireUser();
            JsonObject contract = db.find("contracts", "id", param(req, "id"));
            if (contract == null || !text(user, "id").equals(text(contract, "userId"))) {
                throw new ApiServer.Fail("500", "合同不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject link : db.where("contractDesireds", "conId", text(contract, "id"))) {
                if (db.find("desireds", "desiredId", text(link, "desiredId")) != null) {
                    rows.add(link);
                }
            }
            return ok(rows);
        });
    }
}
